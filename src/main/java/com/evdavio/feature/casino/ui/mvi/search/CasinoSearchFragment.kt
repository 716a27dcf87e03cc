/*
 * Shows casino game search results in a three-column grid and turns user actions into intents for
 * CasinoSearchViewModel. Four PublishSubjects are merged in onViewCreated and handed to
 * processIntents, and every state the view model emits is rendered into rows on the RowPresenter's
 * adapter. Tile actions from the rows arrive on one shared flow that two collectors split, one
 * launching games and one toggling favourites. onCreateView must run before the other view
 * methods, because it injects the dependencies and assigns recyclerView; onDestroyView clears
 * subscriptions and the view references taken in between.
 */
package com.evdavio.feature.casino.ui.mvi.search

import app.analytics.LimitAnalytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import casino.base.BaseChildFragment
import com.evdavio.commons.presentation.views.listeners.ScrollTabHolder
import com.evdavio.commons.presentation.views.recyclerview.rows.EmptyItemRow
import com.evdavio.feature.casino.R
import app.casino2.GamePresenterModel as CasinoGame
import app.recycler.Renderable
import app.casino2.FavouriteEvent as GameTileAction
import app.casino.rows3.BaseGameRow
import com.evdavio.feature.casino.ui.mvi.delegates.search.SearchToggle
import com.evdavio.feature.casino.ui.views.recyclerview.decoration.GridSpacingDecoration
import com.google.firebase.analytics.FirebaseAnalytics
import app.connection.error.ConnectionErrorBinder
import app.network.connectivity.ConnectivityObserver
import app.di15.ComponentRegistry
import app.livedata.extensions.lazyFindFragmentView
import app.casino.rows3.GridSpanSizeLookup
import app.casino.rows3.SearchGameRow
import casino.injection.CasinoFragmentInjector
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import casino3.CasinoGameLauncher
import casino3.ResultCallback
import rows.RowPresenter
import progress.ProgressHelper
import app.rows6.ColorRowItem
import app.casino.rows2.SearchResultsCountRow
import app.casino.rows2.TitleRow
import ui.view.ViewWidthValidator
import javax.inject.Inject

class CasinoSearchFragment : BaseChildFragment(), ScrollTabHolder, ResultCallback {
    companion object {
        private const val ARGS_INITIAL_SEARCH_TERM = "initialSearchTerm"
        /**
         * The term is kept in arguments, and onViewCreated submits it with no suppliers each time
         * the view is created, so a recreated view searches it again.
         */
        fun newInstance(initialSearchTerm: String): CasinoSearchFragment =
            CasinoSearchFragment().apply {
                arguments = bundleOf(
                    ARGS_INITIAL_SEARCH_TERM to initialSearchTerm,
                )
            }
    }

    @Inject
    lateinit var viewWidthProvider: ViewWidthValidator

    @Inject
    lateinit var openGameView: CasinoGameLauncher

    @Inject
    lateinit var connectivityObserver: ConnectivityObserver

    /**
     * Bound to the view in onViewCreated only when a context is present; its view holder fields
     * are nulled in onDestroyView.
     */
    private val connectionErrorBinder = ConnectionErrorBinder()

    private lateinit var viewModel: CasinoSearchViewModel
    /**
     * Its row serves as the RecyclerView adapter and receives the rows built in updateRows; the
     * safe calls on row skip the work once onDestroyView has set it to null.
     */
    private val rowPresenter = RowPresenter(RowPresenter.RowType.CompactRowType)
    private val progressHelper = ProgressHelper()
    /**
     * Assigned in onViewCreated; adjustScroll returns early while there is no view, before
     * touching it.
     */
    private lateinit var layoutManager: GridLayoutManager

    // Intent bits
    private val searchTermIntents =
        PublishSubject.create<CasinoSearchIntent.OnSearchTermEnteredIntent>()
    private val clearSearchIntents = PublishSubject.create<CasinoSearchIntent.ClearSearchIntent>()
    /**
     * The scroll listener emits into this each time the list comes to rest at the bottom, without
     * checking hasNextPage, so repeated emissions are possible.
     */
    private val loadMoreIntents = PublishSubject.create<CasinoSearchIntent.LoadMoreIntent>()
    private val favouriteIntents = PublishSubject.create<CasinoSearchIntent.FavouriteSwitchIntent>()

    private val searchContainer: View by lazyFindFragmentView<View>(R.id.fragment_container)

    /**
     * Tile actions from the rows. With one buffered slot and DROP_OLDEST, emits never suspend,
     * and a collector that starts late does not receive earlier actions.
     */
    private val channelCasinoSearchgame =
        MutableSharedFlow<GameTileAction>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Lazy, so resources are read only once the fragment is attached; itemSpacing is used for both
     * span and vertical spacing in the grid decoration.
     */
    private val itemSpacing by lazy {
        resources.getDimensionPixelOffset(R.dimen.casino_games_item_spacing)
    }
    private val rowSpacing by lazy {
        resources.getDimensionPixelOffset(R.dimen.casino_games_row_spacing)
    }

    /**
     * A single instance, reused as the only content row whenever there are no results.
     */
    private val titleRow = TitleRow()

    /**
     * A null term is ignored; null supplier entries are dropped, so ["a", null] is submitted as
     * ["a"].
     */
    override fun onResult(term: String?, suppliers: List<String?>) {
        if (term != null) {
            submitSearch(term, suppliers.filterNotNull())
        }
    }

    override fun onReinitTranslation() {
        // Fails fast if called before the view exists.
        recyclerView
    }

    // Sends the search term as an intent and logs the search to analytics.
    fun submitSearch(term: String, suppliers: List<String>) {
        searchTermIntents.onNext(
            CasinoSearchIntent.OnSearchTermEnteredIntent(
                term = term,
                suppliers = suppliers,
            )
        )
        // Logged for every submission, including the initial argument and results from onResult.
        Bundle().apply {
            putString(FirebaseAnalytics.Param.SEARCH_TERM, term)
            LimitAnalytics.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, this)
        }
    }

    private fun render(state: CasinoSearchViewState) {
        // hasNextPage is negated into fullyLoaded, and null items become an empty list, so a state
        // with no items shows only the title row.
        updateRows(!state.hasNextPage, state.items.orEmpty(), state.searchTerm, state.totalCount)
    }

    fun updateRows(
        fullyLoaded: Boolean,
        results: List<CasinoGame>,
        searchString: String,
        totalResults: Int
    ) {
        // For example, 2 results out of 40 with more pages give five rows: count row, two game
        // rows, EmptyItemRow, ColorRowItem(0); no results and no next page give just titleRow.
        val rows = mutableListOf<Renderable>()
        if (results.isNotEmpty()) {
            rows += SearchResultsCountRow(count = totalResults, searchString = searchString)
            rows += results.map {
                SearchGameRow(it, searchString)
            }
            rows += EmptyItemRow()
        } else {
            rows += titleRow
        }
        if (!fullyLoaded) {
            // Appended whenever another page is expected, even when there are no results.
            rows += ColorRowItem(0)
        }
        // Replaces the adapter's items; this does nothing after onDestroyView has set row to null.
        rowPresenter.row?.updateItems(rows)
    }

    // Scroll recycler view with content when scrolling of tabs is made.
    override fun adjustScroll(scrollHeight: Int, minTabsHeight: Int) {
        if (view == null) return
        // For example, minTabsHeight 200 and scrollHeight 150 give diff 50, so item 0 is placed 50
        // px above the top.
        val diff = minTabsHeight - scrollHeight
        layoutManager.scrollToPositionWithOffset(0, -diff)
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragmentView = inflater.inflate(R.layout.fmt_casino_search, container, false)
        val component =
            ComponentRegistry.getComponent<CasinoFragmentInjector>(CasinoFragmentInjector::class.java)
        // Must run before viewWidthProvider and openGameView are used below.
        component.inject(this)
        recyclerView = fragmentView.findViewById(R.id.recycler_view)
        val progress: ProgressBar = fragmentView.findViewById(R.id.fragment_progress)
        viewWidthProvider.ensureWidth(
            view = fragmentView,
            winnerView = container,
            fragmentActivity = activity
        )

        activity?.let {
            // An existing notification text is kept; the default is set only when none exists yet.
            if (openGameView.notificationText == null) {
                openGameView.notificationText = it.getString(R.string.casino_error_message)
            }
            // Points the launcher at the activity's content root; onDestroyView sets it back to
            // null.
            openGameView.view = it.findViewById(android.R.id.content)
        }
        return fragmentView
    }

    override fun onDestroyView() {
        // Disposes the state subscription added in onViewCreated, so no render reaches the
        // destroyed view.
        disposables.clear()
        rowPresenter.row = null
        // Image loads are cancelled while the fragment reference is still set, since it is cleared
        // next.
        rowPresenter.fragment?.let { rowPresenter.imageLoader?.cancelLoads(it) }
        rowPresenter.fragment = null
        // Detaching the adapter keeps it from holding on to the destroyed RecyclerView.
        recyclerView.adapter = null
        openGameView.view = null
        connectionErrorBinder.viewHolder.rootView = null
        connectionErrorBinder.viewHolder.titleView = null
        connectionErrorBinder.viewHolder.iconView = null
        connectionErrorBinder.viewHolder.onAction = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Handles only LAUNCH_GAME; the renderable must cast to both BaseGameRow and
        // SearchGameRow, or the casts throw ClassCastException.
        collectInScope(channelCasinoSearchgame) { casinoGame ->
            when (casinoGame.type) {
                GameTileAction.FavouriteEventType.LAUNCH_GAME -> {
                    openGameView.launchGame(
                        game = (casinoGame.renderable as BaseGameRow).game,
                        launchLocation = "Casino search",
                        query = (casinoGame.renderable as SearchGameRow).searchTerm
                    )
                    // The parent's search is hidden after a launch only when the parent implements
                    // SearchToggle.
                    if (parentFragment is SearchToggle) {
                        val toggle = parentFragment as SearchToggle
                        toggle.setSearchVisible(false)
                    }
                }

                else -> {}
            }
        }
        // Scoped to the fragment, so the view model outlives view recreation, and its replayed
        // last state is rendered again on re-entry.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CasinoSearchViewModel::class.java)
        // Favourite switches are collected in the view's scope, so this collector is tied to the
        // view's lifecycle.
        collectInScope(channelCasinoSearchgame) { casinoGame ->
            when (casinoGame.type) {
                // Passes game.isFavourite as read from the row, with null counting as false.
                GameTileAction.FavouriteEventType.FAVOURITE_SWITCH -> {
                    favouriteIntents.onNext(
                        CasinoSearchIntent.FavouriteSwitchIntent(
                            (casinoGame.renderable as BaseGameRow).game.id,
                            (casinoGame.renderable as BaseGameRow).game.isFavourite == true
                        )
                    )
                }

                else -> {}
            }
        }
        // With no context, neither the error binder nor the progress helper is bound to the view.
        context?.let {
            connectionErrorBinder.bind(view, it)

            progressHelper.bind(view)
        }

        // Set even when the binding above was skipped.
        connectionErrorBinder.viewHolder.onAction = {
            navigateToNetworkSettings()
        }

        // Hands the tile-action flow to the presenter; since the flow has no replay, the two
        // collectors above see only actions emitted after they started.
        rowPresenter.bind(this, channelCasinoSearchgame, disposables, null)
        val searchView = activity?.findViewById<SearchView>(R.id.search_view)
        // Falls back to 0 when the view or its resources are unavailable.
        val horizontalPadding =
            this.view?.resources?.getDimensionPixelOffset(R.dimen.casino_games_padding) ?: 0
        recyclerView.apply {
            clipToPadding = false

            setPaddingRelative(
                horizontalPadding,
                paddingTop,
                horizontalPadding,
                paddingBottom
            )
            // Three spans; each position's span comes from the row, falling back to the full width
            // (spanCount) while row is null.
            this@CasinoSearchFragment.layoutManager =
                GridLayoutManager(this@CasinoSearchFragment.context, 3).also {
                    it.spanSizeLookup = GridSpanSizeLookup({ spanCount, position -> rowPresenter.row?.adjustSpan(spanCount, position) ?: spanCount }, it)
                }
            layoutManager = this@CasinoSearchFragment.layoutManager
            setHasFixedSize(true)
            addItemDecoration(
                GridSpacingDecoration(
                    spanSpacing = itemSpacing,
                    verticalSpacing = itemSpacing,
                    horizontalSpacing = rowSpacing,
                    edgeOffset = horizontalPadding,
                ),
            )
            // The same adapter that updateRows fills through rowPresenter.row.
            adapter = rowPresenter.row
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Requests another page only when the list cannot scroll further down and
                    // scrolling has stopped.
                    if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        loadMoreIntents.onNext(CasinoSearchIntent.LoadMoreIntent)
                    }
                }
            })
        }
        // Re-render the last state on re-entry.
        // The view model is on RxJava 3; the fragment's bag is RxJava 2, so the subscription is handed over as an action.
        disposables.add(viewModel.states.subscribe(::render).let { io.reactivex.disposables.Disposables.fromAction(it::dispose) })

        // Hook up UI intents.
        val intents = Observable.merge<CasinoSearchIntent>(
            searchTermIntents,
            clearSearchIntents,
            loadMoreIntents,
            favouriteIntents,
        )
        // From here on, every UI intent reaches the view model's state chain.
        viewModel.processIntents(intents)
        // Submitted after processIntents, so the first search intent is not lost.
        arguments?.getString(ARGS_INITIAL_SEARCH_TERM)?.let {
            submitSearch(it, emptyList())
        }
    }
}
