package com.evdavio.feature.cashier.ui.views.fragments

import androidx.compose.runtime.Composable
import compose.collectAsUiState
import quickdeposit.GPayScreen

class QuickDepositContent(private val dialog: QuickDepositDialog) {
    @Composable
    operator fun invoke() {
        // Collecting the presenter state recomposes the screen whenever it changes.
        val state = dialog.getPresenter().state.collectAsUiState()
        // Check changes go straight to the dialog's regulatory prompt.
        GPayScreen(state.value, isQuickDeposit = true, onRegulatoryDepositCheckedChange = dialog::showQuickDepositRegulatoryPrompt)
    }
}
