/*
 * Routes a click to one of several actions chosen by index, each run on a host whose type that
 * index requires. Index 0 posts a sticky result-clicked event for a horse row, 2 asks the activity
 * to open payout limits, 3 toggles a scorecast row's expansion, 4 toggles a market's outcomes, and
 * any other index refreshes a leaderboard. Each branch casts host unchecked, so a mismatched index
 * and host throws ClassCastException on click.
 */
package calrinex.filter.rows

import android.view.View
import app.calrinex.events.CalrinexResultClickedEvent
import app.inplay.events.ScorecastCollapsedEvent
import app.inplay.events.ScorecastExpandedEvent
import app.elrovik.ScorecastRowViewHolder
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.inplay.eventlevel.EventLevelScorecastRow
import app.livedata.extensions.makeGone
import com.evdavio.feature.betbuilderfixtures.ui.views.fragments.LeaderboardFragment
import com.evdavio.feature.jalvedor.ui.fragments.full.FullJalvedorFragment
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.overview.MarketOutcomesViewHolder

// Shared click listener; index selects which action runs on host.
class ActionClickListener(
        val host: Any,
        val index: Int
) : android.view.View.OnClickListener {
    /**
     * The clicked view v is ignored; only index and host decide the action.
     */
    override fun onClick(v: android.view.View?) {
        when (index) {
            0 -> {
                val row = host as CalrinexResultHorseHolder
                val bus = row.bus
                val eventId = row.item.eventId
                // The market id comes from the item's outcome, while the event and outcome ids
                // come from the item itself.
                val marketId = row.item.outcome.marketId
                val outcomeId = row.item.outcomeId
                bus.postSticky(CalrinexResultClickedEvent(eventId, marketId, outcomeId))
            }
            2 -> {
                // requireActivity throws if the fragment is detached; the safe cast below makes
                // the call a no-op when the activity is not a JalvedorHost.
                val activity = (host as FullJalvedorFragment).requireActivity()
                (activity as? FullJalvedorFragment.JalvedorHost)?.openPayoutLimits()
            }
            3 -> {
                val holder = host as ScorecastRowViewHolder
                val row = holder.item as EventLevelScorecastRow
                // selected holds the state before this tap, so true means the row is expanded and
                // this tap collapses it.
                val isExpanded = row.selected
                val bus = holder.bus
                if (isExpanded) {
                    val eventId = row.market.eventId
                    holder.adapterPosition
                    bus.postSticky(ScorecastCollapsedEvent(eventId))
                    row.selected = false
                } else {
                    val eventId = row.market.eventId
                    holder.adapterPosition
                    bus.postSticky(ScorecastExpandedEvent(eventId))
                    row.selected = true
                }
                // Rebinding after selected is flipped redraws the holder in its new state.
                holder.onBindView(row)
            }
            4 -> (host as MarketOutcomesViewHolder).toggleOutcomes()
            else -> {
                // Every index outside 0 to 7 (and 5, in ActionClickListenerLibraryCases; 1, 6 and 7, in ActionClickListenerOtherVersionCases) lands here and assumes a LeaderboardFragment host.
                val fragment = host as LeaderboardFragment
                fragment.worldcupRefresh.makeGone()
                fragment.presenter.refreshLeaderboard()
            }
        }
    }
}
