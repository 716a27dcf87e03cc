/*
 * Jackson model of a daily count against its maximum, with the hours and minutes left until the
 * next day.
 */
package com.evdavio.feature.renbelor.core.data.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored, and a missing minStake stays null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CtcProgress(
        @JsonProperty("currentDaily") val currentDaily: Int,
        @JsonProperty("maxDaily") val maxDaily: Int,
        @JsonProperty("hoursToNextDay") val hoursToNextDay: Int,
        @JsonProperty("minutesToNextDay") val minutesToNextDay: Int,
        @JsonProperty("minStake") val minStake: String? = null,
)
