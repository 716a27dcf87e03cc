/*
 * Draws the main screen's tab strip as a scrollable row of text tabs on a themed background and
 * turns a tab tap into a call to action for the caller. The caller owns the tab list and the
 * selected index, and this composable keeps no state of its own. It only reports clicks back
 * through onTabClick.
 */
package com.evdavio.bettingapp.presentation.views.activities.main

import app.theme3.asColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.parcel2.CallToAction
import app.cta.toCta
import app.compose5.ScrollableTabRow
import app.compose5.BvTextTabItem
import app.compose5.tabs
import app.ui.widgets.SnackbarScope
import app.theme2.LocalValueFactoryHolder

@Composable
fun MainTabsComposable(
    tabs: List<MainActivityViewModel.UiState.Tab>,
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    onTabClick: (CallToAction) -> Unit
) {
    Box(
        modifier = modifier.then(
            Modifier.background(LocalValueFactoryHolder.localValueFactory.current.tabBackground.asColor(), RectangleShape)
        )
    ) {
        // The tab count comes from the list size, and the row is inset 16dp at the start and top
        // with no extra edge padding.
        ScrollableTabRow(
            selectedTabIndex,
            tabs.size,
            Modifier
                .padding(PaddingValues(start = 16.dp, top = 16.dp))
                .testTag(with(MainTabsTestTag) { SnackbarScope.mainTabs.TAB_ROW }),
            edgePadding = 0.dp
        ) {
            // Each item's highlight comes from its own selected flag rather than from
            // selectedTabIndex, so the caller has to keep the two in step.
            tabs(tabs) { item ->
                val tab = item as MainActivityViewModel.UiState.Tab
                BvTextTabItem(
                    text = tab.name,
                    selected = tab.selected,
                    enabled = true,
                    modifier = Modifier
                        .testTag(with(MainTabsTestTag) { SnackbarScope.mainTabs.TAB_ITEM })
                ) {
                    // A tab without a cta ignores taps; otherwise its cta is converted with a null
                    // argument and passed up.
                    tab.cta?.let { cta ->
                        onTabClick(cta.toCta(null))
                    }
                }
            }
        }
    }
}
