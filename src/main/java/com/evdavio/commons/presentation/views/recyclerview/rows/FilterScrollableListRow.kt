/*
 * Row for a scrollable list of selectable filters, holding the models, the selected index and a
 * fragment id. @JvmOverloads lets Java callers omit fragmentId.
 */
package com.evdavio.commons.presentation.views.recyclerview.rows

import com.evdavio.commons.R
import app.recycler.Renderable
import com.evdavio.apiclient.data.models.sports.FilterSelectableModel

class FilterScrollableListRow @JvmOverloads constructor(
        val type: Int,
        var list: List<FilterSelectableModel>?,
        var selectedItem: Int,
        val fragmentId: Int = 0
) : Renderable {
    override val renderableId: Int get() = R.layout.adapter_scrollable_list
    /**
     * Only this class can set this, and nothing in it does, so it stays null.
     */
    var baseUri: String? = null
        private set
}
