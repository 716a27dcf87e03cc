/*
 * Contract that takes scroll and header heights, plus a translation-reset callback.
 */
package com.evdavio.commons.presentation.views.listeners

interface ScrollTabHolder {
    fun adjustScroll(scrollHeight: Int, headerHeight: Int)

    fun onReinitTranslation()
}
