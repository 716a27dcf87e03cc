/*
 * Carries one page of placed bets and whether a further page exists.
 */
package com.evdavio.feature.evtavio.domain.models.evtavio

data class BetsPageResult(
    val placedBets: List<PlacedBet>,
    val isNextPageAvailable: Boolean,
    val shouldShowCashoutHelper: Boolean? = null
)
