/*
 * Holds one placed bet as a plain record of its identity, timing, stake and return figures, legs,
 * settlement result and cash-out state, combining an API-client BetResult with domain types.
 */
package com.evdavio.feature.evtavio.domain.models.evtavio

import com.evdavio.apiclient.data.models.evtavio.placedbets.BetResult
import com.evdavio.feature.evtavio.domain.models.cashout.PartialCashout
import java.util.Date

/**
 * Several fields are var and can be reassigned after construction. The generated equals and
 * hashCode cover every constructor field, so changing one changes equality and hash.
 */
data class PlacedBet(
    val accountId: Long,
    var id: String,
    var labels: Labels,
    var betReference: String,
    val createdDate: Date,
    val settledDate: Date?,
    val pendingPayout: Boolean,
    val betType: String,
    var totalCost: Double,
    var unitStake: Double,
    val formattedTotalPrice: String?,
    var returns: Double?,
    var potentialReturns: Double,
    var grossPotentialReturns: Double?,
    var normalPotentialReturns: Double?,
    var normalGrossPotentialReturns: Double?,
    var enhancedPotentialReturns: Double?,
    var enhancedGrossPotentialReturns: Double?,
    val legs: List<Leg>,
    val eachWay: Boolean,
    val promoCash: Boolean,
    val result: BetResult,
    val cashoutable: Boolean,
    val partialCashOuts: List<PartialCashout>,
    val taxDeductPct: String?,
    var partiallyCashoutable: Boolean,
    val cashout: Cashout?,
    val summary: Summary?
)
