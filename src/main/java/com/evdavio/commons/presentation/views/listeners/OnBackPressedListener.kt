/*
 * Back-press hook whose default implementation simply returns false.
 */
package com.evdavio.commons.presentation.views.listeners

interface OnBackPressedListener {
    fun onBackPressed(): Boolean {
        return false
    }
}
