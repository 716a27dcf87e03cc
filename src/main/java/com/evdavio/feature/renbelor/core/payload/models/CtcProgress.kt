/*
 * Holds a current and maximum daily count plus the hours and minutes left until the next day, read
 * from JSON with unknown keys ignored.
 */
package com.evdavio.feature.renbelor.core.payload.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CtcProgress(
    @param:JsonProperty("currentDaily") val currentDaily: Int,
    @param:JsonProperty("maxDaily") val maxDaily: Int,
    @param:JsonProperty("hoursToNextDay") val hoursToNextDay: Int,
    @param:JsonProperty("minutesToNextDay") val minutesToNextDay: Int,
    @param:JsonProperty("minStake") val minStake: String? = null,
)
