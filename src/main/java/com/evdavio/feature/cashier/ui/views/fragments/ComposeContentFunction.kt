/*
 * Turns the fragment presenter's state into cashier content and sends each emitted action back to
 * the fragment.
 */
package com.evdavio.feature.cashier.ui.views.fragments

import androidx.compose.runtime.Composable

import app.cashier.ui2.CashierContent
import androidx.compose.runtime.collectAsState

/**
 * Renders the presenter state of [fragment] as cashier content.
 */
internal class ComposeContentFunction(val fragment: WebViewFragment<*>) {
    @Composable
    fun invoke() {
        // Subscribes during composition, so each new state value triggers recomposition.
        val reactiveState = fragment.presenter.state.collectAsState()
        return CashierContent(reactiveState.value) { fragment.dispatchAction(it) }
    }
}
