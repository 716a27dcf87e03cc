/*
 * Holds computed bet figures: unit stake, potential win, total cost, and a nullable gross enhanced
 * win.
 */
package com.evdavio.feature.evtavio.domain.models.calculate

data class CalculatedResult(
    val unitStake: Double,
    val potentialWin: Double,
    val betTotalCost: Double,
    val grossEnhancedPotentialWin: Double?,
)
