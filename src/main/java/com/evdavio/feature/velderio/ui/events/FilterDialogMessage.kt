/*
 * Immutable message with a filter id, an optional filter list, a sub-filter, a title and a
 * position; only code in the same module can construct it.
 */
package com.evdavio.feature.velderio.ui.events

import com.evdavio.apiclient.data.models.sports.FilterModel

class FilterDialogMessage internal constructor(
    val filterId: Long,
    val filters: List<FilterModel>?,
    val subFilter: String,
    val title: String,
    val position: Int
) {
    companion object
}
