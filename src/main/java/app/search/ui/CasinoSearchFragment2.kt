/*
 * Runs a casino game search screen. onCreate injects dependencies and builds the results adapter
 * around a shared flow of tile actions. onActivityCreated wires the view model's LiveData streams
 * and a translations flow to handlers, then loads recent searches. onViewCreated styles the search
 * view, sets up a three-column grid and, while the view is resumed, sends each tapped tile with
 * the current query to the view model. Ticker polling starts in onResume and stops in onPause.
 */
package app.search.ui

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import app.auth.web.ActionHandler
import app.auth.web.ViewActionFunction
import app.casino.rows3.GridSpanSizeLookup
import app.cashier.ui2.MultiCaseFunction
import app.clicks.UiActionHandler
import app.compat.LifecycleFlowCollector
import app.di.providers5.SwitchFunction
import app.di6.FragmentDependencyProvider
import app.livedata.extensions.lazyNone
import app.recycler.rows.SimpleRowFactory
import app.search.helpers.TranslationsFlows
import app.search2.PositionTrackingAdapter
import casino.dao.LambdaDispatcher
import casino.dao.ResultDispatchLambda
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.commons.presentation.views.activities.BindingFragment
import com.evdavio.core.bus.Bus
import com.evdavio.feature.casino.ui.models.GameTileAction
import com.evdavio.feature.casino.ui.views.recyclerview.decoration.GridSpacingDecoration
import com.evdavio.feature.search.ui.databinding.FragmentCasinoNewSearchBinding
import com.evdavio.feature.search.ui.di.components.SearchComponent
import com.evdavio.feature.search.ui.view.listeners.DebouncingQueryTextListener
import com.evdavio.feature.search.ui.viewmodels.CasinoSearchViewModel
import grid.SpanSizeProvider
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import providers.ProviderSwitch
import app.viewmodels.factory.SearchSharedViewModel
import viewmodel.ViewModelFactory

class CasinoSearchFragment2 : BindingFragment<FragmentCasinoNewSearchBinding>(FragmentCasinoNewSearchBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var bus: Bus

    /**
     * Built lazily on first read, so it must not be touched before onCreate has injected
     * viewModelFactory.
     */
    val searchViewModel: CasinoSearchViewModel by viewModels { viewModelFactory }

    /**
     * Scoped to the hosting activity, so other fragments of the same activity get this same
     * instance.
     */
    private val prefetchViewModel: SearchSharedViewModel by activityViewModels { viewModelFactory }

    /**
     * Assigned in onCreate, which always runs before onViewCreated reads it.
     */
    lateinit var resultsAdapter: PositionTrackingAdapter
    /**
     * With replay 1 and DROP_OLDEST, emitting never suspends and only the newest action is kept
     * for a late collector. For example, two taps made before collection starts leave only the
     * second one buffered.
     */
    private val itemChannel = MutableSharedFlow<GameTileAction>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Computed on first access, which happens when the grid decoration is built in onViewCreated;
     * the cast throws if the provider returns something other than an Int.
     */
    private val horizontalSpacing: Int by lazyNone { FragmentDependencyProvider(this, 8)() as Int }
    private val verticalSpacing: Int by lazyNone { ProviderSwitch(this, 7)() as Int }

    /**
     * Runs after onViewCreated, so viewLifecycleOwner exists here. Observers bound to it are
     * removed when the view is destroyed, so a recreated view does not collect duplicates.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        searchViewModel.apply {
            loading.observe(viewLifecycleOwner, ActionHandler(this@CasinoSearchFragment2, 4)::invoke)
            searchInProgress.observe(viewLifecycleOwner, ViewActionFunction(this@CasinoSearchFragment2, 8)::invoke)
            searchError.observe(viewLifecycleOwner, SwitchFunction(this@CasinoSearchFragment2, 6)::invoke)
            noRecentSearches.observe(viewLifecycleOwner, MultiCaseFunction(this@CasinoSearchFragment2, 8)::invoke)
            hasRecentSearches.observe(viewLifecycleOwner, UiActionHandler(this@CasinoSearchFragment2, 11)::invoke)
            searchResults.observe(viewLifecycleOwner, ResultDispatchLambda(this@CasinoSearchFragment2, 9)::invoke)
            recentSearches.observe(viewLifecycleOwner, LambdaDispatcher(this@CasinoSearchFragment2, 11)::invoke)
        }
        LifecycleFlowCollector.collect(viewLifecycleOwner, TranslationsFlows.translationsStateFlow, CasinoSearchObserver(this))
        searchViewModel.loadRecentSearches()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the next lines, because the bus passed to the adapter is an injected
        // field.
        SearchComponent.get().injectDependencies(this)
        val imageLoader = ImageLoader.newInstance(this)
        resultsAdapter = PositionTrackingAdapter(SimpleRowFactory(imageLoader, bus, itemChannel))
    }

    override fun onPause() {
        // Polling is stopped before super so it halts while the fragment is still in its resumed
        // state.
        searchViewModel.manageCasinoTickers.stopPolling()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        searchViewModel.manageCasinoTickers.startPolling()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            searchResultsList.apply {
                val adapter = resultsAdapter
                // Leaving RESUMED cancels the collection and re-entering restarts the block. When
                // the view lifecycle is destroyed, repeatOnLifecycle returns and this coroutine
                // ends, even though it runs in the fragment's scope.
                lifecycleScope.launch {
                    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        // drop a click replayed from a previous view before collecting again
                        itemChannel.resetReplayCache()
                        itemChannel.asSharedFlow().collect(GameTileActionCollector())
                    }
                }
                this.adapter = adapter
            }

            // Tells the list that adapter content changes never change its own size, so it can
            // skip relayout of itself.
            searchResultsList.setHasFixedSize(true)

            with(searchView) {
                // Reaches into AppCompat SearchView's internal child views by their library ids to
                // recolour the text field and the close icon.
                val searchPlate = findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
                searchPlate.setTextColor(ContextCompat.getColor(view.context, R.color.white))
                searchPlate.setHintTextColor(ContextCompat.getColor(view.context, R.color.colorWhite50))
                val closeButton = findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
                closeButton.setColorFilter(
                    ContextCompat.getColor(closeButton.context, R.color.colorWhite70),
                    PorterDuff.Mode.SRC_IN
                )
                // The listener is bound to the fragment's lifecycle; each debounced query string
                // is handed to the function object below.
                setOnQueryTextListener(DebouncingQueryTextListener(
                    lifecycle = lifecycle,
                    { SwitchFunction(this@CasinoSearchFragment2, 8)(it) }
                ))
            }


            // Falls back to 0 px when the view or its resources are unavailable.
            val spaceWidth = this@CasinoSearchFragment2.view?.resources?.getDimensionPixelOffset(R.dimen.space_1) ?: 0
            searchResultsList.apply {
                // Lets tiles draw into the side padding while scrolling instead of being clipped
                // at it.
                clipToPadding = false
                setPaddingRelative(
                    spaceWidth,
                    paddingTop,
                    spaceWidth,
                    paddingBottom,
                )
                // Three spans per row; the lookup decides each position's span and receives the
                // layout manager itself.
                layoutManager = GridLayoutManager(this@CasinoSearchFragment2.context, 3).apply {
                    spanSizeLookup = GridSpanSizeLookup(SpanSizeProvider(this@CasinoSearchFragment2), this)
                }
                // Each view creation has a fresh RecyclerView, so the decoration is added once per
                // list and does not pile up.
                addItemDecoration(
                    GridSpacingDecoration(
                        horizontalSpacing = horizontalSpacing,
                        verticalSpacing = verticalSpacing,
                        edgeStart = horizontalSpacing,
                        edgeEnd = horizontalSpacing,
                        edgeOffset = spaceWidth,
                    )
                )
            }
        }
        prefetchViewModel.fetchTranslations()
    }

    /**
     * Logs a tab change with the current query each time the fragment is made visible, but not
     * when it is hidden.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            searchViewModel.logSearchTabChange(binding.searchView.query.toString())
        }
    }
    /**
     * Reads the query at emit time, so the logged query is the text shown when the tile was
     * tapped. Emits arrive only while the view is resumed, so binding is available.
     */
    private inner class GameTileActionCollector : FlowCollector<GameTileAction> {
        override suspend fun emit(value: GameTileAction) {
            val query = binding.searchView.query.toString()
            searchViewModel.onGameTilePressed(query, value.renderable)
        }
    }
}
