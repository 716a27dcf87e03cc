package calrinex.filter.rows

import android.graphics.drawable.Animatable
import android.view.View
import app.calrinex.events.CalrinexResultClickedEvent
import app.callbacks.IndexedCallback
import app.inplay.events.ScorecastCollapsedEvent
import app.inplay.events.ScorecastExpandedEvent
import app.elrovik.ScorecastRowViewHolder
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.inplay.eventlevel.EventLevelScorecastRow
import app.livedata.extensions.makeGone
import app.marketing.events.ContactPreferenceToggledEvent
import app.marketing.model.ContactPreference
import app.marketing.ui.ContactPreferencesView
import app.rx.IndexedConsumer
import app.transitions.TransitionHelper
import com.evdavio.feature.account.ui.presentation.views.fragments.AccountDetailsFragment
import com.evdavio.feature.betbuilderfixtures.ui.views.fragments.LeaderboardFragment
import com.evdavio.feature.jalvedor.ui.fragments.full.FullJalvedorFragment
import com.evdavio.feature.casino.ui.mvi.delegates.search.SearchRowDelegate
import com.evdavio.feature.casino.ui.mvi.home.HomeIntent
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.overview.MarketOutcomesViewHolder

// Shared click listener; index selects which action runs on host.
class ActionClickListener(
        val host: Any,
        val index: Int
) : android.view.View.OnClickListener {
    /**
     * The required type of host depends on index. A wrong pairing only fails with
     * ClassCastException when the click happens, not when the listener is built.
     */
    override fun onClick(v: android.view.View?) {
        when (index) {
            0 -> {
                val row = host as CalrinexResultHorseHolder
                val bus = row.bus
                val eventId = row.item.eventId
                val marketId = row.item.outcome.marketId
                val outcomeId = row.item.outcomeId
                // The ids are read from the holder's current item at click time, so a recycled
                // holder reports the row it now shows.
                bus.postSticky(CalrinexResultClickedEvent(eventId, marketId, outcomeId))
            }
            1 -> {
                val presenter = (host as ContactPreferencesView).presenter
                presenter.bus.postSticky(ContactPreferenceToggledEvent(ContactPreference.OPTIN_SMS))
            }
            2 -> {
                val activity = (host as FullJalvedorFragment).requireActivity()
                (activity as? FullJalvedorFragment.JalvedorHost)?.openPayoutLimits()
            }
            3 -> {
                val holder = host as ScorecastRowViewHolder
                val row = holder.item as EventLevelScorecastRow
                val isExpanded = row.selected
                val bus = holder.bus
                // Posts the event for the new state, flips isExpanded, then refreshes the holder
                // so the view matches the flag.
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
                holder.onBindView(row)
            }
            4 -> (host as MarketOutcomesViewHolder).toggleOutcomes()
            6 -> AccountDetailsFragment.onViewClicked(host as AccountDetailsFragment, v)
            7 -> {
                val delegate = host as SearchRowDelegate
                // The visible input acts as clear-or-collapse. A non-empty query is cleared and a
                // null search term is published. An empty one collapses the search, passing
                // whether the pager is on its first page.
                if (delegate.searchInput.visibility == View.VISIBLE) {
                    val query = delegate.searchInput.query
                    if (query != null && query.length != 0) {
                        delegate.lastQuery = null
                        delegate.searchInput.setQuery(null, false)
                        delegate.searchTermEnteredPublisher.onNext(HomeIntent.SearchTermEntered(null))
                    } else {
                        delegate.collapseSearch(delegate.viewpager.currentItem == 0)
                    }
                } else {
                    // Opening the search hides the hint, favourites and collections, and starts
                    // the button drawable only if it is Animatable.
                    delegate.searchHintText.visibility = View.GONE
                    delegate.favouriteSection.visibility = View.GONE
                    delegate.collectionsSection.visibility = View.GONE
                    delegate.searchButton.setImageResource(2131230913)
                    (delegate.searchButton.drawable as? Animatable)?.start()
                    // The transition starts before the constraints are applied, so the layout
                    // change is animated.
                    TransitionHelper.beginDelayedTransition(delegate.secondaryNavigationLayout, null)
                    delegate.searchConstraints.applyTo(delegate.secondaryNavigationLayout)
                    // lastQuery is restored without being submitted.
                    delegate.searchInput.setQuery(delegate.lastQuery, false)
                    delegate.searchInput.isIconified = false
                    // Query changes are routed back through IndexedCallback with index 7. The
                    // subscription is kept on the delegate.
                    delegate.searchSubscription =
                        delegate.queryChanges.subscribe(IndexedConsumer(IndexedCallback(delegate, 7), 2))
                    val query = delegate.searchInput.query
                    // Only an empty restored query publishes a null term here. A non-empty one
                    // publishes nothing at this point.
                    if (query != null && query.length == 0) {
                        delegate.searchTermEnteredPublisher.onNext(HomeIntent.SearchTermEntered(null))
                    }
                }
            }
            else -> {
                // Every index outside 0 to 7 (and 5, in ActionClickListenerLibraryCases) lands here and assumes a LeaderboardFragment host.
                val fragment = host as LeaderboardFragment
                fragment.worldcupRefresh.makeGone()
                fragment.presenter.refreshLeaderboard()
            }
        }
    }
}
