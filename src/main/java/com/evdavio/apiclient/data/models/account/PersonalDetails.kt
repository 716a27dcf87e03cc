/*
 * Holds a single confirmed flag from the JSON key confirmed, which defaults to true when not
 * supplied.
 */
package com.evdavio.apiclient.data.models.account

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PersonalDetails(
    @JsonProperty("confirmed") val confirmed: Boolean = true
)
