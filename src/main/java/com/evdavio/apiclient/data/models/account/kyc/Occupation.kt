/*
 * Maps an occupation entry, an id and a description, from JSON and skips any unknown keys.
 */
package com.evdavio.apiclient.data.models.account.kyc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Occupation(
        @JsonProperty("id")
        val id: Int,

        @JsonProperty("description")
        val description: String
)
