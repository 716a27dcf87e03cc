/*
 * Hosts the search pager. After injection, it turns the section names in the app state into search
 * tabs and hands them to a pager adapter. It then wires observers for translation state, load
 * errors and tab-row visibility.
 */
package com.evdavio.feature.search.ui.view

import app.search2.SearchPagerAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isGone
import app.vallavex.LeakWatchedActivity
import com.evdavio.feature.search.domain.models.SearchType
import com.evdavio.feature.search.ui.di.components.SearchComponent
import app.ui.home.HomeBinding
import app.livedata.extensions.hasSingleElement
import app.compat.LifecycleFlowCollector
import javax.inject.Inject
import app.core.factory.Logger2
import app.search.helpers.TranslationsFlows
import app.search.ui.SearchActivityObserver
import toast.SnackbarType
import toast.showSnackbar
import viewmodel.ViewModelFactory
import app.viewmodels.factory.AppStateViewModel
import app.viewmodels.factory.SearchSharedViewModel

class SearchActivity : LeakWatchedActivity() {

    lateinit var binding: HomeBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val tabsViewModel: AppStateViewModel by viewModels { viewModelFactory }

    private val searchViewModel: SearchSharedViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        SearchComponent.get().injectActivity(this)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Only "CASINO" and "VELDERIO" become tabs, and any other name is dropped, so ["CASINO",
        // "X"] gives [CASINO].
        tabsViewModel.tabs = tabsViewModel.state.searchTypes.mapNotNullTo(ArrayList<SearchType>()) { section ->
            when (section) {
                "CASINO" -> {
                    SearchType.CASINO
                }

                "VELDERIO" -> {
                    SearchType.VELDERIO
                }

                else -> null
            }
        }

        // With no tabs the empty state is only logged, flag is not set, and the pager still gets
        // an empty adapter.
        when (tabsViewModel.tabs.isEmpty()) {
            true -> {
                Logger2.d("There are no Search sections received from /site/settings endpoint.")
            }

            false -> tabsViewModel.flag.value = tabsViewModel.tabs.hasSingleElement()
        }
        searchViewModel.fetchTranslations()

        // The adapter takes the tab list built above, so this call has to come after that mapping.
        val adapter = SearchPagerAdapter(tabsViewModel.tabs, supportFragmentManager, lifecycle)
        binding.pager.adapter = adapter

        LifecycleFlowCollector.collect(this@SearchActivity, TranslationsFlows.translationsStateFlow, SearchActivityObserver(this))

        // Every failed fetch shows a new error snackbar.
        searchViewModel.translationsFailed.observe(this) { failed -> if (failed) showSnackbar(this, getString(R.string.searchErrorLoadingGenericMessage), SnackbarType.ErrorType, null) }

        tabsViewModel.flagView.observe(this) { view ->
            // A single section needs no tab row.
            binding.tabLayout.isGone = view
        }
    }

    /**
     * The up arrow closes the activity instead of navigating to a parent screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
