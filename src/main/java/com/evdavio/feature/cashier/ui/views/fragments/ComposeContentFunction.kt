package com.evdavio.feature.cashier.ui.views.fragments

import androidx.compose.runtime.Composable

import app.cashier.ui2.CashierContent
import app.cashier.gpay.WebViewFragmentPresenter
import state.collectAsStateCompose

/**
 * Renders the presenter state of [fragment] as cashier content.
 */
internal class ComposeContentFunction(val fragment: WebViewFragment<WebViewFragmentPresenter>) {
    @Composable
    fun invoke() {
        // Collecting as Compose state recomposes CashierContent each time the presenter emits a
        // new state.
        val reactiveState = fragment.presenter.state.collectAsStateCompose()
        return CashierContent(reactiveState.value) { fragment.dispatchAction(it) }
    }
}
