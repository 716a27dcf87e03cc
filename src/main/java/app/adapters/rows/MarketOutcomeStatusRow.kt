/*
 * A MarketOutcomeRow that also holds a status; status is lateinit, so it must be set before
 * anything reads it through StatusHolder.
 */
package app.adapters.rows

import com.evdavio.feature.velderio.ui.views.recyclerview.rows.sports.MarketOutcomeRow

class MarketOutcomeStatusRow(marketId: Long, eventId: Long, outcomes: List<OutcomeSelection>) :
    MarketOutcomeRow(marketId, eventId, outcomes), StatusHolder {

    override lateinit var status: String

    override val renderableId: Int
        get() = 2131624639
}
