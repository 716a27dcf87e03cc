package com.evdavio.feature.evtavio.domain.data.remote.mappers

import com.evdavio.apiclient.data.models.evtavio.calculate.CashoutCalculatedResult
import com.evdavio.feature.evtavio.domain.models.calculate.CalculatedResult

/**
 * The fields keep their names.
 */
fun CashoutCalculatedResult.toEntity() = CalculatedResult(
    unitStake = this.unitStake,
    potentialWin = this.potentialWin,
    betTotalCost = this.betTotalCost,
    grossEnhancedPotentialWin = this.grossEnhancedPotentialWin
)
