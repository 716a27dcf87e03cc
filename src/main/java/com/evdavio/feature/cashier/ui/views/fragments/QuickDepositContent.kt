package com.evdavio.feature.cashier.ui.views.fragments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.cashier.ui2.GPayScreen
import app.ui.offers.DispatchingFunction

class QuickDepositContent(private val dialog: QuickDepositDialog) {
    @Composable
    operator fun invoke() {
        // Collecting the presenter state recomposes the screen whenever it changes.
        val state = dialog.presenter.depositState.collectAsState()
        // Amount and button events go to the quick-deposit branch of DispatchingFunction; the
        // regulatory checkbox has its own listener (RegulatoryCheckedListener).
        GPayScreen(state.value, onEvent = DispatchingFunction(dialog, 6)::invoke)
    }
}
