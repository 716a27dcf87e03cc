package com.evdavio.bettingapp.presentation.views.activities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.evdavio.bettingapp.presentation.views.activities.main.MainTabsComposable
import flowstate.collectState
import app.core.factory.Logger2 as Logger
import uisemantics.applyTo
import uisemantics.semantics

internal class MainActivityComposeTabs(private val activity: MainActivity) {
    @Composable
    operator fun invoke() {
        // Recomposes whenever tabs emits, and logs visibility on each recomposition.
        val tabs by activity.viewModel.tabs.collectState()
        Logger.appLogger.debug("tabsVisible=${tabs.isVisible}")
        if (tabs.isVisible) {
            // Nothing is drawn while tabs are hidden; each tab action is handed to the navigator.
            MainTabsComposable(
                tabs.tabs,
                tabs.selectedIndex,
                modifier = Modifier.semantics(false) { applyTo() },
            ) { action ->
                activity.navigator.navigate(action)
            }
        }
    }
}
