/*
 * Result of loading one page of placed bets: Success carries the page, its bets and flags, Failed
 * carries nothing.
 */
package com.evdavio.feature.evtavio.domain.models.evtavio

sealed class PagingLoadResult {
    data class Success(
        val page: Int = STARTING_PAGE_INDEX,
        val isNextPageAvailable: Boolean,
        val showAboutCashoutView: Boolean,
        val data: List<PlacedBet>
    ) : PagingLoadResult()

    /**
     * Holds no data, so one shared instance serves every failure.
     */
    object Failed : PagingLoadResult()

    companion object {
        private const val STARTING_PAGE_INDEX = 1
    }
}
