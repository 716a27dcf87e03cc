/*
 * Holds the main screen's top tab bar state as a StateFlow. On creation it loads the navigation
 * items once and turns each into a tab, marking it selected when its CTA route equals the current
 * route. After that, updateCurrentFragment recomputes selection from a fragment tag. Both paths
 * derive the selected index and bar visibility the same way, through getRoute and
 * listOfPagesWithoutTabs.
 */
package com.evdavio.bettingapp.presentation.views.activities.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdavio.core.cta.CtaModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.core.factory.Logger2 as Logger
import topnavigation.TopNavigationSource

/**
 * the view model for the activity
 */
class MainActivityViewModel @Inject constructor(private val getTopNavigationUseCase: TopNavigationSource) : ViewModel() {
    private val _tabs = MutableStateFlow(UiState())

    /** The view reactive state */
    val tabs = _tabs.asStateFlow()

    init {
        viewModelScope.launch {
            val navigationList = getTopNavigationUseCase.getNavigationItems()
            // Selection is computed inside update from state.currentRoute, so a route set by
            // updateCurrentFragment before loading finishes is still honoured.
            _tabs.update { state ->
                val tabsList = navigationList.map { navItem ->
                    UiState.Tab(
                        name = navItem.label,
                        cta = navItem.cta,
                        selected = navItem.cta?.getRoute() == state.currentRoute
                    )
                }
                val isAnyTabSelected = tabsList.any { it.selected }
                // Gives -1 when nothing matches, the same as the default. If several tabs share a
                // route, the first one wins.
                val currentSelectedIndex = tabsList.indexOfFirst { it.selected }
                state.copy(
                    tabs = tabsList,
                    selectedIndex = currentSelectedIndex,
                    isVisible = isAnyTabSelected && isTabVisibleForRoute(state.currentRoute)
                )

            }
        }
    }

    fun updateCurrentFragment(fragmentTag: String?) {
        _tabs.update { state ->
            // Without a fragment tag the state is left untouched
            val currentFragmentRoute = fragmentTag?.lowercase() ?: return
            Logger.d("Fragment route: $currentFragmentRoute")
            // The tag is lowercased because getRoute returns lowercase, so the comparison ignores
            // case.
            val tabsList = state.tabs.map { tab ->
                tab.copy(selected = tab.cta?.getRoute() == currentFragmentRoute)
            }
            val isAnyTabSelected = tabsList.any { it.selected }
            val currentSelectedIndex = tabsList.indexOfFirst { it.selected }
            // Visibility needs a matching tab and a route outside the hidden list. For example,
            // route home/productpage/inplay is hidden even when a tab matches it.
            state.copy(
                currentRoute = currentFragmentRoute,
                tabs = tabsList,
                selectedIndex = currentSelectedIndex,
                isVisible = isAnyTabSelected && isTabVisibleForRoute(currentFragmentRoute)
            )
        }
    }

    /**
     * Matching is by substring, so any route containing a listed entry also hides the bar.
     */
    private fun isTabVisibleForRoute(route: String): Boolean =
            !listOfPagesWithoutTabs.any { route.contains(it) }

    data class UiState(
        val isVisible: Boolean = false,
        val tabs: List<Tab> = emptyList(),
        val currentRoute: String = "home",
        val selectedIndex: Int = -1,
    ) {
        data class Tab(
            val name: String,
            val cta: CtaModel?,
            val selected: Boolean = false,
        )
    }
}
