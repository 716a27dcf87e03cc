package com.evdavio.feature.velderio.ui.views.adapters

import androidx.collection.SparseArrayCompat
import app.adapters.rows.MarketOutcomeStatusRow
import app.adapters.rows.OutcomeSelection
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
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

    /** The page's timeform switch (the sports presenter's name); the markets adapter reads it as isLiveRow. */
    var timeFormEnabled: Boolean
        get() = isLiveRow
        set(value) { isLiveRow = value }

    /** The page's lengthen-the-odds switch (the sports presenter's name); the markets adapter reads it as isHighlighted. */
    var ltoEnabled: Boolean
        get() = isHighlighted
        set(value) { isHighlighted = value }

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
         * A group with no row showing a visible outcome is left unmarked. With a single visible
         * row, that row gets both flags.
         */
        fun markFirstAndLastVisible(marketOutcomeMap: SparseArrayCompat<MutableList<MarketOutcomeRow>>) {
            for (i in 0 until marketOutcomeMap.size()) {
                val allOutcomesRows = marketOutcomeMap.valueAt(i)
                if (allOutcomesRows.isNotEmpty()) {
                    allOutcomesRows
                        .firstOrNull(::hasVisibleOutcome)
                        ?.apply {
                            isStale = true
                        }
                    allOutcomesRows
                        .lastOrNull(::hasVisibleOutcome)
                        ?.apply {
                            isHighlighted = true
                        }
                }
            }
        }

        /** The markets adapter's form of [markFirstAndLastVisible]. */
        @JvmName("markFirstAndLastVisibleOf")
        fun SparseArrayCompat<MutableList<MarketOutcomeRow>>.markFirstAndLastVisible() = markFirstAndLastVisible(this)

        /** The outcome as a row selection. */
        fun OutcomeBaseModel.toOutcomeRow(): OutcomeSelection = OutcomeSelection(this)

        /** Appends each outcome to [outcomes] as a selection titled with the outcome's title. */
        fun List<OutcomeBaseModel>.toTitledOutcomes(outcomes: MutableList<OutcomeSelection>) {
            for (key in this) {
                outcomes.add(OutcomeSelection(key, key.title))
            }
        }

        fun List<OutcomeBaseModel>.toTitledOutcomes(): List<OutcomeSelection> =
            ArrayList<OutcomeSelection>().also { toTitledOutcomes(it) }

        /** The markets adapter's form of [createOutcomeRow] for this payload row and its selections. */
        fun PayloadRowModel.getOutcomeRow(
            outcomes: List<OutcomeSelection>,
            marketId: Long,
            eventId: Long,
            isCashOut: Boolean
        ): MarketOutcomeRow = createOutcomeRow(this, outcomes.toMutableList(), marketId, eventId, isCashOut)

        /** One outcome row holding these outcomes, first (stale) and last (highlighted) as given. */
        fun List<OutcomeBaseModel>.toMarketOutcomeRow(
            marketId: Long,
            eventId: Long,
            isFirst: Boolean,
            isLast: Boolean
        ): MarketOutcomeRow = MarketOutcomeRow(marketId, eventId, map { OutcomeSelection(it) }).apply {
            isStale = isFirst
            isHighlighted = isLast
        }

        private fun hasVisibleOutcome(row: MarketOutcomeRow): Boolean {
            // Only the outcome at index 0 decides visibility. A row with no outcomes counts as
            // hidden.
            return row.outcomes.isNotEmpty() && !row.outcomes[defaultIndex].outcome.isHidden
        }
    }
}
