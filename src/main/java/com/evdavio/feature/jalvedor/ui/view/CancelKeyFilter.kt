/*
 * Decides whether a numeric keyboard key is the CANCEL key.
 */
package com.evdavio.feature.jalvedor.ui.view

/**
 * Predicate matching the cancel key
 */
internal object CancelKeyFilter : (NumericKeyboardView.KeyboardKey) -> Boolean {

    /**
     * Matches by enum equality.
     */
    override fun invoke(key: NumericKeyboardView.KeyboardKey): Boolean {
        return key == NumericKeyboardView.KeyboardKey.CANCEL
    }
}
