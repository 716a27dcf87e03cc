/*
 * Runs the search row of the casino home screen: setup binds its views and listeners, and typed
 * text flows from queryPublisher through the debounced, mapped, de-duplicated and filtered
 * debouncedQuery stream to one subscription. Closing the row animates the layout back to its
 * collapsed constraints and clears the query. The view fields are lateinit, so setup must run
 * before setSearchVisible, resetSearch or the query listener touch them. searchDisposable holds
 * the single live subscription, and setup and resetSearch dispose it before subscribing again.
 * favouritesVisible and collectionsVisible decide whether resetSearch hides those sections.
 */
package com.evdavio.feature.casino.ui.mvi.delegates.search

import app.core.DefaultSwitchFunction
import app.currency2.MultiCallbackAdapter
import app.di.lambdas.DispatchingFunction
import app.push.AirshipAdapter
import android.graphics.drawable.Animatable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2
import com.evdavio.feature.casino.ui.mvi.home.CasinoHomeFragment
import com.evdavio.feature.casino.ui.mvi.home.HomeIntent as CasinoHomeIntent
import java.util.concurrent.TimeUnit
import app.casino.adapter.CallbackDispatcher
import com.evdavio.feature.casino.R

class SearchRowDelegate : SearchRow {
    var favouritesVisible = false
    var collectionsVisible = false
    private val collapsedConstraints = ConstraintSet()
    private val expandedConstraints = ConstraintSet()
    val queryPublisher: io.reactivex.subjects.PublishSubject<String?> = io.reactivex.subjects.PublishSubject.create()
    val debouncedQuery: io.reactivex.Observable<String?>
    var homeFragment: CasinoHomeFragment? = null
    lateinit var searchButton: AppCompatImageView
    lateinit var searchInput: SearchView
    lateinit var searchIcon: ImageView
    lateinit var clearButton: AppCompatImageView
    lateinit var secondaryNavigationLayout: ConstraintLayout
    lateinit var viewpager: ViewPager2
    lateinit var headerText: TextView
    lateinit var favouriteSection: LinearLayout
    lateinit var collectionsSection: LinearLayout
    lateinit var tabsContainer: FrameLayout
    lateinit var searchTermEnteredPublisher: io.reactivex.subjects.PublishSubject<CasinoHomeIntent.SearchTermEnteredIntent?>
    var searchDisposable: io.reactivex.disposables.Disposable? = null
    var searchTerm: String? = null

    override fun setSearchVisible(visible: Boolean) {
        // Does nothing unless the search field is currently shown, so a call while it is hidden
        // starts no animation and no reset.
        if (searchInput.getVisibility() != View.VISIBLE) {
            return
        }

        this.searchButton.setImageResource(2131230911)
        val d = this.searchButton.getDrawable()
        if (d is Animatable) {
            d.start()
        }
        val transition = AutoTransition()
        val listener = TransitionListener(visible, this)
        transition.addListener(listener)
        // beginDelayedTransition must come before applyTo so that the constraint change is
        // animated; TransitionListener acts once that animation ends.
        TransitionManager.beginDelayedTransition(secondaryNavigationLayout, transition)
        // collapsedConstraints is the snapshot taken in setup, so this returns the layout to its
        // bind-time state whatever visible is.
        collapsedConstraints.applyTo(secondaryNavigationLayout)
        resetSearch()
    }

    /** Stops the pending debounced search; a null searchDisposable is skipped. */
    /**
     * Binds the search row's views on the home screen, sends typed queries through the debounced
     * query and hands each settled term to the home screen's [relay].
     */
    fun setup(
        view: View,
        fragment: CasinoHomeFragment,
        relay: io.reactivex.subjects.PublishSubject<CasinoHomeIntent.SearchTermEnteredIntent>
    ) {
        homeFragment = fragment
        @Suppress("UNCHECKED_CAST")
        searchTermEnteredPublisher = relay as io.reactivex.subjects.PublishSubject<CasinoHomeIntent.SearchTermEnteredIntent?>
        searchButton = view.findViewById(R.id.searchIcon)
        searchInput = view.findViewById(R.id.inpSearch)
        secondaryNavigationLayout = view.findViewById(R.id.searchInputLayout)
        viewpager = view.findViewById(R.id.pager)
        headerText = view.findViewById(R.id.title)
        favouriteSection = view.findViewById(R.id.favouriteSection)
        collectionsSection = view.findViewById(R.id.collectionsSection)
        tabsContainer = view.findViewById(R.id.header)
        // Both snapshots copy the layout as it stands when setup runs.
        collapsedConstraints.clone(secondaryNavigationLayout)
        expandedConstraints.clone(secondaryNavigationLayout)
        searchInput.setOnQueryTextListener(SearchQueryListener(this))
        searchInput.setOnQueryTextFocusChangeListener(SearchFocusListener(this, 0))
        // Disposing first keeps a repeated setup from leaving two subscriptions that would each
        // handle every term.
        searchDisposable?.dispose()
        searchDisposable = debouncedQuery.subscribe { term -> CallbackDispatcher(this, 7).invoke(term) }
    }

    fun stopTimeoutSearch() {
        // The handle is left in place, so a later resetSearch or setup disposes it again, which
        // has no effect, and then subscribes anew.
        searchDisposable?.dispose()
    }

    fun resetSearch() {
        // Passing false clears the text without submitting, so onQueryTextSubmit is not called.
        searchInput.setQuery("", false)

        if (!favouritesVisible) {
            favouriteSection.setVisibility(View.GONE)
        }

        if (!collectionsVisible) {
            collectionsSection.setVisibility(View.GONE)
        }

        // Collapses the SearchView back to its icon.
        searchInput.setIconified(true)

        // Resubscribing restarts the pipeline with fresh debounce and distinctUntilChanged state,
        // so a term equal to the one before the reset passes again.
        searchDisposable?.dispose()
        searchDisposable = debouncedQuery.subscribe { term -> CallbackDispatcher(this, 7).invoke(term) }
    }

    /**
     * Runs after the property initializers above it, so queryPublisher already exists when
     * debounce is attached to it.
     */
    init {
        val instantQueryPublisher: io.reactivex.subjects.PublishSubject<String?> = io.reactivex.subjects.PublishSubject.create()

        // Each change on queryPublisher waits for 500 ms of quiet on the main thread. Typing r,
        // ro, rou with under 500 ms between keys emits only rou. distinctUntilChanged compares the
        // mapped values, so a term that maps to the same value as the previous emission is
        // dropped.
        this.debouncedQuery =
            io.reactivex.Observable.merge(
                instantQueryPublisher,
                queryPublisher
                    .debounce(500, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            )
                .map<String?>(
                    MultiCallbackAdapter(
                        DefaultSwitchFunction(3),
                        4
                    ) as io.reactivex.functions.Function<String?, String?>
                )
                .distinctUntilChanged()
                .filter(AirshipAdapter(DispatchingFunction(3), 6))
    }

    /**
     * Acts when the row's layout animation finishes: if the row was asked to become visible, it
     * moves the pager to page 2 without smooth scrolling.
     */
    class TransitionListener(
        private val visible: Boolean,
        private val delegate: SearchRowDelegate
    ) : TransitionListenerAdapter() {
        override fun onTransitionEnd(transition: Transition) {
            if (visible) {
                delegate.viewpager.setCurrentItem(2, false)
            }
        }
    }

    companion object
}
