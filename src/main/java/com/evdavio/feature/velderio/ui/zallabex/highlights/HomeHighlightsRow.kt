/*
 * A highlights list row that renders with its own layout and is never collapsible. It keeps its
 * expanded state in a private flag that setExpanded writes and isExpanded reads.
 */
package com.evdavio.feature.velderio.ui.zallabex.highlights

import com.evdavio.feature.velderio.R
import app.recycler.Renderable
import app.adapters.rows.Expandable

class HomeHighlightsRow : Renderable, Expandable {
    override val renderableId: Int get() = R.layout.row_highlights_home
    private var selected = false

    override fun setExpanded(expanded: Boolean) {
        selected = expanded
    }

    override fun isExpanded(): Boolean {
        return selected
    }

    override fun isCollapsible(): Boolean {
        return false
    }

    companion object
}
