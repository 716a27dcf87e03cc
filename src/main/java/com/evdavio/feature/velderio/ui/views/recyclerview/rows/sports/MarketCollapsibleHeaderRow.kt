/*
 * Models a collapsible market header in a recycler list and builds its child rows when asked.
 * Outcome rows are grouped in outcomesByKey, and outcomeKey picks the one group that is shown. An
 * expandState of 0 shows that group, and any other value hides it. When outcomeKeys is not empty,
 * headerRow is placed first.
 */
package com.evdavio.feature.velderio.ui.views.recyclerview.rows.sports

import androidx.collection.SparseArrayCompat
import app.adapters.rows.EventListRow
import app.recycler.Renderable
import com.evdavio.apiclient.data.models.sports.PayloadRowModel
import com.evdavio.commons.presentation.views.recyclerview.rows.BaseCollapsibleHeaderRow
import com.evdavio.feature.velderio.R

open class MarketCollapsibleHeaderRow(id: Long, title: String, var subtitle: String): BaseCollapsibleHeaderRow(id, title) {
    var marketId: Long = 0
    var payloadRows: List<PayloadRowModel>? = null
    var expandState: Int = 0
    var outcomesByKey = SparseArrayCompat<MutableList<MarketOutcomeRow>>()
    var outcomeKeys: ArrayList<Any> = ArrayList()
    var outcomeKey: Int = 0
    var isVisible: Boolean = true
    var isSticky: Boolean = false
    var headerRow: EventListRow? = null
    var isCoable: Boolean = false
    var isInPlay: Boolean = false

    override val renderableId: Int get() {
        return R.layout.market_section_subheader
    }

    final override fun initializeRenderableChildrenList() {
        val children = mutableListOf<Renderable>()
        renderableChildren = children
        if (!outcomeKeys.isEmpty()) {
            // headerRow must be set whenever outcomeKeys is not empty, because casting a null
            // value here throws.
            children.add(headerRow as Renderable)
        }

        if (expandState == 0) {
            children.addAll(
                outcomesByKey[outcomeKey] ?: emptyList()
            )
        }
        // The count matches the list, so a header plus three outcomes gives 4.
        numberOfChildren = children.size
    }

    companion object
}
