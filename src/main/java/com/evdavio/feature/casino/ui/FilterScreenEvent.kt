/*
 * Events FilterResultsViewModel stores in its state: FiltersChanged carries the remaining tags,
 * and OpenFilters carries the current tags.
 */
package com.evdavio.feature.casino.ui

import app.casino.di.TagState

sealed class FilterScreenEvent {
    data object Idle : FilterScreenEvent()
    data object Close : FilterScreenEvent()
    data class FiltersChanged(val tags: List<TagState>) : FilterScreenEvent()
    data class OpenFilters(val tags: List<TagState>) : FilterScreenEvent()
}
