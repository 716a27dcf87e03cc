/*
 * Describes one selectable choice, with a numeric id, a display name and a limitRequired flag.
 */
package com.evdavio.apiclient.data.models.account.rdl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are ignored, so extra server fields do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DepositLimitOption(
        @JsonProperty("id") val id : Long,
        @JsonProperty("name") val name : String,
        @JsonProperty("limitRequired") val limitRequired: Boolean
)
