/*
 * Adds a focus listener to a Modifier and passes each focus change to WalletListLambda, together
 * with onClear and a remembered flag.
 */
package com.evdavio.feature.sow.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import app.compose2.WalletListLambda

class FocusClearModifier(
    val onClear: () -> Unit,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val hasFocused = remember { mutableStateOf(false) }
        // Keyed on onClear, so the listener is rebuilt when the callback changes, while hasFocused
        // survives recomposition.
        val onFocusChanged = remember(onClear) {
            WalletListLambda(onClear, hasFocused)
        }
        return modifier.onFocusChanged { onFocusChanged(it) }
    }
}
