/*
 * Shows the search tab's results and the recent-searches panel and links them to a fragment-scoped
 * view model and an activity-scoped shared one. Observers set up in onActivityCreated turn
 * view-model LiveData into visibility changes, result chips and recent-search chips. onViewCreated
 * sends debounced query text to the view model and collects adapter clicks while the view is
 * resumed. Each click runs the row's action, moves the current query to the front of the recent
 * searches, saves them and logs analytics. The view model's mutableRecentSearches list is shared
 * state that both the click path and chip removal change in place.
 */
package app.search.ui

import android.graphics.PorterDuff
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import app.search2.ItemDiffCallback
import com.google.android.material.chip.Chip
import com.evdavio.commons.presentation.views.activities.BindingFragment
import com.evdavio.feature.search.domain.models.SearchType
import com.evdavio.feature.search.ui.R
import com.evdavio.feature.search.ui.databinding.FragmentSportsSearchBinding
import com.evdavio.feature.search.ui.di.components.SearchComponent
import com.evdavio.feature.search.ui.view.listeners.DebouncingQueryTextListener
import com.evdavio.feature.search.ui.viewmodels.SportsSearchViewModel
import app.search2.SearchResultAdapter
import app.viewmodels.factory.SearchSharedViewModel
import app.search.helpers.TranslationsFlows
import app.analytics.AnalyticsEvents
import app.compat.collectWithLifecycle
import colors.ColorResolver
import search.presentation.TabPresentationModel
import viewmodel.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Velderio search tab. Queries are sent only while this tab's menu is visible, and an empty
 * query shows the recent searches instead.
 */
class SportsSearchFragment : BindingFragment<FragmentSportsSearchBinding>(FragmentSportsSearchBinding::inflate) {
    /**
     * Both view-model delegates below need this factory, so injection in onCreate has to happen
     * before either delegate is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Its items list is changed in place by showTab and displayError, not replaced.
     */
    @Inject
    lateinit var resultsAdapter: SearchResultAdapter
    private val sportsViewModelDelegate by viewModels<SportsSearchViewModel> { viewModelFactory }

    val viewModel: SportsSearchViewModel
        get() = sportsViewModelDelegate

    /**
     * Scoped to the activity, so it is shared with any other fragment there that uses the same
     * factory.
     */
    private val suggestionsViewModelDelegate: SearchSharedViewModel by activityViewModels { viewModelFactory }
    /**
     * Tabs from the last displayResults call; a chip's index in showTab is looked up here.
     */
    internal var items: List<TabPresentationModel> = emptyList()

    /**
     * Every observer uses viewLifecycleOwner, so observers stop when the view is destroyed and are
     * added again on the next view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(viewModel) {
            loading.observe(
                viewLifecycleOwner,
                Observer(::displayLoadingIndicator)
            )
            searchError.observe(
                viewLifecycleOwner,
                Observer(this@SportsSearchFragment::displayError)
            )
            searchEnabled.observe(
                viewLifecycleOwner,
                Observer(::setSearchHint)
            )
            searchResults.observe(
                viewLifecycleOwner,
                Observer(::displayResults)
            )
            noResults.observe(
                viewLifecycleOwner,
                Observer { displayNoResults(requireContext(), it) }
            )
            noRecentSearches.observe(
                viewLifecycleOwner,
                Observer { displayHeaderText(it) }
            )
            hasRecentSearches.observe(
                viewLifecycleOwner,
                Observer { displayResultsHeader(it) }
            )
            recentSearches.observe(
                viewLifecycleOwner,
                Observer(::displayRecentSearches)
            )
            // Null states are skipped, so the labels keep their earlier text until a non-null
            // translations object arrives.
            viewLifecycleOwner.collectWithLifecycle(TranslationsFlows.translationsStateFlow) {
                if (it != null) {
                    translations = it

                    binding.searchView.queryHint = it.velderioInputPlaceholder
                    binding.resultsHeader.firstText.text = it.velderioNoResultsMessage
                    binding.resultsHeader.secondText.text = it.velderioNoResultsTitle
                    binding.titleText.text = it.velderioNoRecentSearches
                    binding.emptyState.labelText.text = it.recentTitle
                }
            }

            // This runs after the observers are registered, so the recent-search LiveData already
            // has listeners when the load runs.
            getRecentSearchesList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, before onViewCreated and onActivityCreated read viewModel.
        SearchComponent.get().injectSection(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.resultsList.run {
            with(resultsAdapter) {
                lifecycleScope.launch {
                    // Collection runs only while the view is RESUMED; it is cancelled on pause and
                    // starts again on the next resume.
                    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        // Drop clicks replayed from a previous collection before listening again
                        clickEvents.resetReplayCache()
                        clickEvents.asSharedFlow().collect {
                            // The emitted value is the tapped row; its place in the list is the
                            // analytics position.
                            val cta = it.cta
                            // The query is read when the row is tapped, so it is the text showing
                            // then, not the text that produced the results.
                            val query = binding.searchView.query.toString()

                            viewModel.run {
                                ctaNavigator.processCta(cta)
                                // The term is removed before it is put first, so it appears only
                                // once. For example, [a,b,c,d,e] with query c gives [c,a,b,d,e],
                                // and query f gives [f,a,b,c,d,e], which is cut to five by
                                // dropping e. If the value is null the list step is skipped, but
                                // saving still runs.
                                mutableRecentSearches.value?.run {
                                    remove(query)
                                    add(0, query)

                                    // Keep only the five most recent searches
                                    if (size > 5) {
                                        removeLast()
                                    }
                                    // postValue hands the change to the main thread, so observers
                                    // see it after saveRecentSearches has been called.
                                    mutableRecentSearches.postValue(this)
                                }
                                saveRecentSearches()
                                AnalyticsEvents.logSearchResultClick(
                                    product = SearchType.VELDERIO.toString(),
                                    resultCount = pendingRequests,
                                    query = query,
                                    activeTab = SearchType.VELDERIO.toString(),
                                    clickIndex = resultsAdapter.items.indexOf(it)
                                )
                            }
                        }
                    }
                }
            }
            // The adapter is attached after the collector is launched, but clicks are only
            // collected once the view is resumed.
            adapter = resultsAdapter
        }

        binding.searchView.findViewById<EditText>(R.id.search_src_text).run {
            setTextColor(ColorResolver.getColor(view.context, R.color.text_primary))
            setHintTextColor(ColorResolver.getColor(view.context, R.color.text_secondary))
        }

        binding.searchView.findViewById<ImageView>(R.id.search_close_btn).run {
            setColorFilter(
                ColorResolver.getColor(context, R.color.icon_primary),
                PorterDuff.Mode.SRC_IN
            )
        }

        // The listener is tied to the fragment lifecycle. Non-empty text reaches the view model
        // only while this tab's menu is visible, so text typed while the tab is hidden is dropped.
        // Cleared text reloads recent searches and hides the loader whether or not the tab is
        // visible.
        binding.searchView.setOnQueryTextListener(
            DebouncingQueryTextListener(
                lifecycle = lifecycle,
                onDebouncingQueryTextChange = { newText ->
                    if (!newText.isNullOrEmpty()) {
                        if (isMenuVisible) {
                            viewModel.query.onNext(newText)
                        }
                    } else {
                        viewModel.run {
                            getRecentSearchesList()
                            displayLoadingIndicator(false)
                        }
                    }
                }
            )
        )

        suggestionsViewModelDelegate.fetchTranslations()
    }

    /**
     * Each time the tab becomes visible, a tab-change event is logged with the current query and
     * pendingRequests.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            AnalyticsEvents.logSearchTabChange(
                resultCount = viewModel.pendingRequests,
                product = SearchType.VELDERIO.toString(),
                query = binding.searchView.query.toString(),
                activeTab = SearchType.VELDERIO.toString()
            )
        }
    }

    private fun displayLoadingIndicator(show: Boolean) {
        binding.loadingIndicator.isVisible = show
    }

    /** An error clears the results and their tabs; when it goes, the results shown stay. */
    private fun displayError(show: Boolean) {
        if (show) {
            resultsAdapter.items.clear()
            resultsAdapter.notifyDataSetChanged()
            binding.chipGroup.clearCheck()
            binding.chipGroup.removeAllViews()
        }
        // The filter bar follows the flag in both directions, while the list and chips are cleared
        // only when an error appears.
        binding.filterBar.root.isVisible = show
    }

    private fun setSearchHint(enabled: Boolean) {
        binding.searchView.isEnabled = enabled
    }

    /** One chip per tab; the checked chip's rows fill the list, the first tab checked at once. */
    private fun displayResults(tabs: List<TabPresentationModel>) {
        // Clearing the check before removing the chips makes checkedChipId NO_ID, so the first new
        // chip is checked automatically.
        binding.chipGroup.clearCheck()
        binding.chipGroup.removeAllViews()
        // With no tabs the list is emptied here. Otherwise the list changes only when a chip
        // becomes checked and showTab runs.
        if (tabs.isEmpty()) {
            resultsAdapter.items.clear()
            resultsAdapter.notifyDataSetChanged()
        }
        binding.chipScroll.isVisible = tabs.isNotEmpty()
        items = tabs
        tabs.forEachIndexed { index, tab ->
            val chip = layoutInflater.inflate(R.layout.searchresults_searchscreenchip_0, binding.chipGroup, false) as Chip
            chip.id = View.generateViewId()
            chip.text = tab.tabTitle
            // The listener captures the loop index, which showTab uses to read items.
            chip.setOnCheckedChangeListener { _, isChecked -> if (isChecked) showTab(index) }
            binding.chipGroup.addView(chip)
            // Only the first chip passes this test. Checking it fires its listener, which was set
            // earlier, so tab 0's rows load at once.
            if (binding.chipGroup.checkedChipId == View.NO_ID) {
                binding.chipGroup.check(chip.id)
            }
        }
    }

    private fun showTab(position: Int) {
        val newData = items[position].tabResults
        val adapterList = resultsAdapter.items
        // The diff is computed while adapterList still holds the old rows; clearing first would
        // diff against an empty list.
        val result = DiffUtil.calculateDiff(ItemDiffCallback(adapterList, newData))
        adapterList.clear()
        adapterList.addAll(newData)
        // Dispatching fine-grained updates after swapping the list in place lets the adapter
        // change only the rows that differ.
        result.dispatchUpdatesTo(AdapterListUpdateCallback(resultsAdapter))
    }

    @Suppress("UNUSED_PARAMETER")
    private fun displayNoResults(context: Context, show: Boolean) {
        // The context argument is not used; only the flag drives the header.
        binding.resultsHeader.root.isVisible = show
    }

    private fun displayHeaderText(show: Boolean) {
        // Driven by noRecentSearches.
        binding.titleText.isVisible = show
    }

    private fun displayResultsHeader(show: Boolean) {
        // Driven by hasRecentSearches and toggles the whole recent-searches panel.
        binding.emptyState.root.isVisible = show
    }

    /** One chip per kept keyword: tapping it searches again, its close icon forgets it. */
    private fun displayRecentSearches(terms: List<String>) {
        binding.emptyState.chipGroup.run {
            // The chips are rebuilt from scratch on each emission, so a removed term's chip goes
            // away.
            removeAllViews()
            for (term in terms) {
                val chip = layoutInflater.inflate(R.layout.menu_search_chip, this, false) as Chip
                chip.id = View.generateViewId()
                chip.text = term
                chip.isCheckable = false
                chip.setOnCloseIconClickListener { onRemoveChip(term) }
                // The query is set without submitting it, so the debounced listener sends it on,
                // but only while the menu is visible.
                chip.setOnClickListener { binding.searchView.setQuery(term, false) }
                addView(chip)
            }
        }
    }

    /** A recent-search chip tapped: its term becomes the query. */
    internal fun onTermSearch(term: String) = binding.searchView.setQuery(term, false)

    /**
     * The list is changed in place and then assigned back to the LiveData so observers run again.
     * If the value is null only the save and the visibility update run.
     */
    internal fun onRemoveChip(term: String) {
        viewModel.run {
            mutableRecentSearches.value?.let {
                it.remove(term)
                // A direct assignment is used here rather than postValue, because this runs from a
                // chip's close-icon click on the main thread.
                mutableRecentSearches.value = it
            }
            saveRecentSearches()
            updateRecentSearchesVisibility()
        }
    }
}
