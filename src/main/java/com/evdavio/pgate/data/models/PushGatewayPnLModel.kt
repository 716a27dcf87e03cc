/*
 * Carries one account's profit, winnings, losses and total stake, read from JSON by Jackson.
 */
package com.evdavio.pgate.data.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * No property has a default, and as a plain class equality is by reference.
 */
class PushGatewayPnLModel(
    @JsonProperty("accountId")
    val accountId: Int,
    @JsonProperty("profitAndLoss")
    val profitAndLoss: Double,
    @JsonProperty("winnings")
    val winnings: Double,
    @JsonProperty("losses")
    val losses: Double,
    @JsonProperty("totalStake")
    val totalStake: Double
)
