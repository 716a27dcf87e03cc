/*
 * Declares the single operation for showing or hiding a search row.
 */
package com.evdavio.feature.casino.ui.mvi.delegates.search

interface SearchToggle {
    fun setSearchVisible(visible: Boolean)
}
