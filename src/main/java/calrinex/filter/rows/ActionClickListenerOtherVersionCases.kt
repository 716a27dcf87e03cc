// Another version's contact preferences screen (1) and casino search row with a search hint and saved query (7) and an account details click
// accessor (6) merged by R8 into ActionClickListener; nothing in the program creates these kinds. Kept out of the build (build-tools/excluded.txt).
package calrinex.filter.rows

import android.graphics.drawable.Animatable
import android.view.View
import com.evdavio.feature.account.ui.presentation.views.fragments.AccountDetailsFragment
import app.callbacks.IndexedCallback
import app.marketing.events.ContactPreferenceToggledEvent
import app.marketing.model.ContactPreference
import app.marketing.ui.ContactPreferencesView
import app.rx.IndexedConsumer
import app.transitions.TransitionHelper
import com.evdavio.feature.casino.ui.mvi.delegates.search.SearchRowDelegate
import com.evdavio.feature.casino.ui.mvi.home.HomeIntent

/**
 * Each index has its own case, and host is cast to the type that case expects, so a host of
 * another type throws ClassCastException.
 */
class ActionClickListenerOtherVersionCases(
        val host: Any,
        val index: Int
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        when (index) {
            // Index 1 posts a sticky toggle of the SMS contact preference on the presenter's bus.
            1 -> {
                val presenter = (host as ContactPreferencesView).presenter
                presenter.bus.postSticky(ContactPreferenceToggledEvent(ContactPreference.OPTIN_SMS))
            }
            // Index 7 toggles the search row. While the field is visible, a non-empty query is
            // cleared and an empty search term is published; an empty or null query collapses the
            // search, passing whether the pager is on its first page.
            7 -> {
                val delegate = host as SearchRowDelegate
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
                    // While the field is hidden, the hint and both sections are hidden, the search
                    // icon is swapped and animated if it is animatable, and the search constraints
                    // are applied under a delayed transition.
                    delegate.searchHintText.visibility = View.GONE
                    delegate.favouriteSection.visibility = View.GONE
                    delegate.collectionsSection.visibility = View.GONE
                    delegate.searchButton.setImageResource(2131230913)
                    (delegate.searchButton.drawable as? Animatable)?.start()
                    TransitionHelper.beginDelayedTransition(delegate.secondaryNavigationLayout, null)
                    delegate.searchConstraints.applyTo(delegate.secondaryNavigationLayout)
                    // The last query is put back without submitting, the field is opened, and the
                    // query-changes subscription is kept in searchSubscription.
                    delegate.searchInput.setQuery(delegate.lastQuery, false)
                    delegate.searchInput.isIconified = false
                    delegate.searchSubscription =
                        delegate.queryChanges.subscribe(IndexedConsumer(IndexedCallback(delegate, 7), 2))
                    val query = delegate.searchInput.query
                    // An empty restored query publishes an empty search term, but a null query
                    // publishes nothing.
                    if (query != null && query.length == 0) {
                        delegate.searchTermEnteredPublisher.onNext(HomeIntent.SearchTermEntered(null))
                    }
                }
            }
            // Index 6 hands the host fragment and the clicked view to the fragment's static
            // handler; any other index throws.
            6 -> AccountDetailsFragment.onViewClicked(host as AccountDetailsFragment, v)
            else -> throw IllegalStateException("unknown kind")
        }
    }
}
