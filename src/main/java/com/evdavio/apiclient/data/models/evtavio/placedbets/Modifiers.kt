/*
 * Maps the short JSON keys R4, DH, FPTP and BOG to named modifier fields. All are optional and
 * left null when absent, with FPTP read as a Boolean.
 */
package com.evdavio.apiclient.data.models.evtavio.placedbets

import com.fasterxml.jackson.annotation.JsonProperty

data class Modifiers(
        @JsonProperty("R4") val rule4: String? = null,
        @JsonProperty("DH") val deadHeat: String? = null,
        @JsonProperty("FPTP") val firstPastThePost: Boolean? = null,
        @JsonProperty("BOG") val bestOddsGuaranteed: String? = null
)
