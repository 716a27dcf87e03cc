/*
 * Converts the API client's placed bet into the domain PlacedBet, filling in defaults for missing
 * numbers and lists and converting the nested summary, cashout, suspensions and labels. The public
 * toEntity is the entry point. It calls mapBetResult to choose one overall result and sortedLegs
 * to order the legs, and both read the raw legs list.
 */
package com.evdavio.feature.evtavio.domain.data.remote.mappers

import com.evdavio.apiclient.data.models.evtavio.placedbets.BetResult
import com.evdavio.apiclient.data.models.evtavio.placedbets.Cashout
import com.evdavio.apiclient.data.models.evtavio.placedbets.CashoutableStatus
import com.evdavio.apiclient.data.models.evtavio.placedbets.PlacedBet
import com.evdavio.apiclient.data.models.evtavio.placedbets.Summary
import com.evdavio.apiclient.data.models.evtavio.placedbets.Suspension
import com.evdavio.feature.evtavio.domain.models.evtavio.Labels

/**
 * A null accountId becomes 0 and a null potentialReturns becomes 0.0. normalPotentialReturns
 * prefers normalReturns when it is present. Partial cashouts default to an empty list, while a
 * missing cashout or summary stays null.
 */
fun PlacedBet.toEntity(): com.evdavio.feature.evtavio.domain.models.evtavio.PlacedBet =
    com.evdavio.feature.evtavio.domain.models.evtavio.PlacedBet(
    accountId = accountId ?: 0,
    id = id,
    labels = labels.toEntity(),
    betReference = betReference,
    createdDate = createdDate,
    settledDate = settledDate,
    pendingPayout = pendingPayout,
    betType = betType,
    totalCost = totalCost,
    unitStake = unitStake,
    formattedTotalPrice = formattedTotalPrice,
    returns = returns,
    potentialReturns = potentialReturns ?: 0.0,
    grossPotentialReturns = grossPotentialReturns,
    normalPotentialReturns = normalReturns ?: normalPotentialReturns,
    normalGrossPotentialReturns = normalGrossPotentialReturns,
    enhancedPotentialReturns = enhancedPotentialReturns,
    enhancedGrossPotentialReturns = enhancedGrossPotentialReturns,
    legs = sortedLegs(),
    eachWay = eachWay,
    promoCash = promoCash,
    result = mapBetResult(),
    cashoutable = cashoutable,
    partiallyCashoutable = partiallyCashoutable,
    partialCashOuts = partialCashOuts?.map { it.toEntity() } ?: emptyList(),
    taxDeductPct = taxDeductPct,
    cashout = cashout?.toEntity(),
    summary = summary?.toEntity()
)

private fun Summary.toEntity(): com.evdavio.feature.evtavio.domain.models.evtavio.Summary =
    com.evdavio.feature.evtavio.domain.models.evtavio.Summary(
        taxDeductionValue = taxDeductionValue,
        bogExtraMoney = bogExtraMoney,
        cashOutCredit = cashOutCredit,
    )

/**
 * Missing fields fall back to 0.0, DISABLED and empty lists, so the domain Cashout gets no null
 * value, status, context or suspensions from this converter.
 */
private fun Cashout.toEntity(): com.evdavio.feature.evtavio.domain.models.evtavio.Cashout =
    com.evdavio.feature.evtavio.domain.models.evtavio.Cashout(
        value = value ?: 0.0,
        status = status ?: CashoutableStatus.DISABLED,
        context = context ?: emptyList(),
        suspensions = suspensions?.map { it.toEntity() } ?: emptyList()
    )

/**
 * The source status field is carried over as the domain code.
 */
private fun Suspension.toEntity(): com.evdavio.feature.evtavio.domain.models.evtavio.Suspension =
    com.evdavio.feature.evtavio.domain.models.evtavio.Suspension(
        code = status,
        outcomeId = outcomeId
    )

private fun com.evdavio.apiclient.data.models.evtavio.placedbets.Labels.toEntity(): Labels =
    Labels(
        betSource = betSource,
    )

private fun PlacedBet.mapBetResult(): BetResult {
    // A cashed-out result on either the summary or the bet itself makes the bet-level result win
    // over the individual legs.
    val isCashedOut = summary?.result == BetResult.CASHED_OUT || result == BetResult.CASHED_OUT

    return when {
        // For example, a two-leg bet uses summary.result if it is set, then result, then NONE.
        legs.size > 1 || isCashedOut -> {
            summary?.result ?: result ?: BetResult.NONE
        }
        else -> {
            // This branch covers a single-leg bet that is not cashed out, and it takes that leg's
            // outcome result. It needs at least one leg, because first() throws on an empty list.
            legs.first().outcome.result.mapToBetResult()
        }
    }
}

/**
 * With several legs, unresolved legs (mapped result NONE) come first and resolved legs come after.
 * Each group is ordered by event start time. For example, settled A at 10:00, open B at 12:00 and
 * open C at 11:00 give C, B, A.
 */
private fun PlacedBet.sortedLegs(): List<com.evdavio.feature.evtavio.domain.models.evtavio.Leg> = when {
    legs.size == 1 -> {
        legs.map { leg -> leg.toEntity() }
    }
    else -> legs
        .partition { leg -> leg.outcome.result.mapToBetResult() == BetResult.NONE }
        .run { listOf(first, second) }
        .map {
            it.sortedWith { firstLeg, secondLeg ->
                compareValues(firstLeg.event.startTime, secondLeg.event.startTime)
            }
        }
        .flatten()
        .map { leg -> leg.toEntity() }
}
