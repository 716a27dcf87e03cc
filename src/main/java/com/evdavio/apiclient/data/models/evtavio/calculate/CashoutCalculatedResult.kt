/*
 * Calculated cashout amounts default to 0.0; only status and grossEnhancedPotentialWin are
 * nullable, so their absence stays distinguishable from zero.
 */
package com.evdavio.apiclient.data.models.evtavio.calculate

data class CashoutCalculatedResult(
    val status: Int? = null,
    val unitStake: Double = 0.0,

    val potentialWin: Double = 0.0,

    val betTotalCost: Double = 0.0,

    val grossEnhancedPotentialWin: Double? = null
)
