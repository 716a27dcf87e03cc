/*
 * Describes one instant-win config entry from JSON: type, description, prize as a number and as
 * display text, example numbers with highlight flags, priority and reward type.
 */
package com.evdavio.feature.renbelor.zone.domain.api.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Nothing here links example to highlighted or prize to formattedPrize.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CtcInstantWinningConfigItem(
    @param:JsonProperty("type")
    val type: String,
    @param:JsonProperty("description")
    val description: String,
    @param:JsonProperty("prize")
    val prize: Int,
    @param:JsonProperty("formattedPrize")
    val formattedPrize: String,
    @param:JsonProperty("example")
    val example: List<Int>,
    @param:JsonProperty("highlighted")
    val highlighted: List<Boolean>,
    @param:JsonProperty("priority")
    val priority: Int,
    @param:JsonProperty("rewardType")
    val rewardType: String
)
