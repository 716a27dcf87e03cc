/*
 * Decides whether a numeric keyboard key is the DONE key.
 */
package com.evdavio.feature.jalvedor.ui.view

/**
 * Predicate matching the done key
 */
internal object DoneKeyFilter : (NumericKeyboardView.KeyboardKey) -> Boolean {

    /**
     * Matches by enum equality.
     */
    override fun invoke(key: NumericKeyboardView.KeyboardKey): Boolean {
        return key == NumericKeyboardView.KeyboardKey.DONE
    }
}
