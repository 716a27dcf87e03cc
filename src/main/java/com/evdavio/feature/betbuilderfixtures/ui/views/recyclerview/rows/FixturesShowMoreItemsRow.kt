/*
 * Show-more row model holding the expanded state, a hidden item count and the collapsed list,
 * identified by its layout resource.
 */
package com.evdavio.feature.betbuilderfixtures.ui.views.recyclerview.rows

import app.recycler.Renderable

internal class FixturesShowMoreItemsRow(
    val expanded: Boolean,
    val hiddenCount: Int,
    val collapsedList: ArrayList<*>
) : Renderable {

    override val renderableId: Int = R.layout.row_show_more_items

    companion object
}
