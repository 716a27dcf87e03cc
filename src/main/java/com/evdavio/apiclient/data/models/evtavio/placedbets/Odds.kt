/*
 * Carries odds at three stages, initial, requested and final, each as a plain string and a
 * formatted string. Every one of the six values is optional and stays null when its JSON key is
 * missing.
 */
package com.evdavio.apiclient.data.models.evtavio.placedbets

import com.fasterxml.jackson.annotation.JsonProperty

data class Odds(
        @JsonProperty("initial")
        val initial: String? = null,

        @JsonProperty("formattedInitial")
        val formattedInitial: String? = null,

        @JsonProperty("requested")
        val requested: String? = null,

        @JsonProperty("formattedRequested")
        val formattedRequested: String? = null,

        @JsonProperty("final")
        val final: String? = null,

        @JsonProperty("formattedFinal")
        val formattedFinal: String? = null
)
