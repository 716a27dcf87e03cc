package com.evdavio.feature.velderio.ui.views.adapters

import androidx.collection.SparseArrayCompat
import app.adapters.rows.MarketOutcomeStatusRow
import app.adapters.rows.OutcomeSelection
import com.evdavio.apiclient.data.models.common.OutcomeWithLtosModel
import com.evdavio.apiclient.data.models.sports.PayloadLiveShowsModel
import com.evdavio.apiclient.data.models.sports.PayloadRowModel
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.sports.MarketOutcomeRow
import javax.inject.Inject

/**
 * Holds the live and highlight flags and status text for an outcomes row; the companion groups
 * market outcome rows by their first outcome group.
 */
class OutcomesRenderableAdapter
@Inject
constructor() {


    var isLiveRow = false
    var isHighlighted = false
    var statusText: String? = null
    var breadcrumb: String? = null

    private fun toTitledOutcomes(
        sortedKeys: ArrayList<OutcomeWithLtosModel>,
        outcomes: ArrayList<OutcomeSelection>
    ) {
        for (key in sortedKeys) {
            outcomes.add(OutcomeSelection(key, key.title))
        }
    }

    companion object {
        fun addOutcomeRow(
            outcomeRow: MarketOutcomeRow,
            marketOutcomeMap: SparseArrayCompat<MutableList<MarketOutcomeRow>>
        ) {
            val outcomeGroup = outcomeRow.getFirstOutcomeGroup()
            // Reuses the group's list when one exists, or starts an empty one. The put stores a
            // new list and leaves an existing one in place.
            val outcomesRowForPeriod = marketOutcomeMap[outcomeGroup] ?: mutableListOf()
            outcomesRowForPeriod.add(outcomeRow)
            marketOutcomeMap.put(outcomeGroup, outcomesRowForPeriod)
        }

        const val defaultIndex = 0

        fun createOutcomeRow(
            row: PayloadRowModel,
            outcomeRows: MutableList<OutcomeSelection>,
            marketId: Long,
            eventId: Long,
            isCashOut: Boolean
        ): MarketOutcomeRow {
            // The type match ignores case. A liveShows row must carry a PayloadLiveShowsModel
            // payload or the cast throws, and its status row starts with no outcomes, ignoring
            // outcomeRows.
            return if (row.type.equals("liveShows", ignoreCase = true)) {
                val payloadShows = row.payload as PayloadLiveShowsModel
                val status = payloadShows.status
                MarketOutcomeStatusRow(marketId, eventId, mutableListOf()).apply {
                    this.status = status
                }
            } else {
                MarketOutcomeRow(
                    marketId,
                    eventId,
                    outcomeRows
                ).apply {
                    this.isCashOut = isCashOut
                }
            }
        }

        /**
         * Every non-empty group needs at least one row with a visible outcome, because first and
         * last throw NoSuchElementException when none matches. With a single visible row, that row
         * gets both flags.
         */
        fun markFirstAndLastVisible(marketOutcomeMap: SparseArrayCompat<MutableList<MarketOutcomeRow>>) {
            for (i in 0 until marketOutcomeMap.size()) {
                val allOutcomesRows = marketOutcomeMap.valueAt(i)
                if (allOutcomesRows.isNotEmpty()) {
                    allOutcomesRows
                        .first(::hasVisibleOutcome)
                        .apply {
                            isStale = true
                        }
                    allOutcomesRows
                        .last(::hasVisibleOutcome)
                        .apply {
                            isHighlighted = true
                        }
                }
            }
        }

        private fun hasVisibleOutcome(row: MarketOutcomeRow): Boolean {
            // Only the outcome at index 0 decides visibility. A row with no outcomes counts as
            // hidden.
            return row.outcomes.isNotEmpty() && !row.outcomes[defaultIndex].outcome.isHidden
        }
    }
}
