/*
 * Callback interface with one no-argument hook for pre-IME key events.
 */
package com.evdavio.commons.presentation.views.listeners

interface OnKeyEventPreImeListener {
    fun onPreImeKeyEvent()
}
