/*
 * Pairs a bet id with a flag for whether to show the empty-bet state.
 */
package com.evdavio.feature.evtavio.domain.models.cashout

data class RemoveBetData(
    val betId: String,
    val shouldShowEmptyBetState: Boolean
)
