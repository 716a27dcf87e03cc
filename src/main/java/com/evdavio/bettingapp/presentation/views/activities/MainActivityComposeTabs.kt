/*
 * Shows the main tabs in Compose only while the activity's view model reports them as visible, and
 * sends each tab action to the activity's navigator.
 */
package com.evdavio.bettingapp.presentation.views.activities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.evdavio.bettingapp.presentation.views.activities.main.MainTabsComposable
import androidx.compose.runtime.collectAsState
import app.core.factory.Logger2 as Logger
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

internal class MainActivityComposeTabs(private val activity: MainActivity) {
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    operator fun invoke() {
        // collectAsState recomposes on each new tabs value, so the log and visibility check rerun
        // on every change.
        val tabs by activity.viewModel.tabs.collectAsState()
        Logger.appLogger.debug("tabsVisible=${tabs.isVisible}")
        if (tabs.isVisible) {
            // Test tags are exposed as resource IDs for UI automation.
            MainTabsComposable(
                tabs.tabs,
                tabs.selectedIndex,
                modifier = Modifier.semantics(false) { testTagsAsResourceId = true },
            ) { action ->
                activity.navigator.processCta(action)
            }
        }
    }
}
