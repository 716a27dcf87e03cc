/*
 * A collapsible header for a group of events: it passes id, title, expanded, collapsible and
 * headerTag on to BaseCollapsibleHeaderRow and adds event ids, an active flag and child rows.
 */
package app.adapters.rows

import app.recycler.Renderable
import com.evdavio.commons.presentation.views.recyclerview.rows.BaseCollapsibleHeaderRow

class EventCollapsibleHeaderRow(
        id: Long = 0,
        title: String,
        expanded: Boolean,
        val events: ArrayList<Long> = ArrayList<Long>(),
        collapsible: Boolean = true,
        headerTag: String = ""
) : BaseCollapsibleHeaderRow(id, title, expanded, collapsible, headerTag) {
    override val renderableId: Int
        get() = 2131624893
    var active: Boolean = false
    var childRows: List<Renderable>? = emptyList()

    /**
     * Replaces renderableChildren with a fresh, empty ArrayList.
     */
    override fun initializeRenderableChildrenList() {
        renderableChildren = ArrayList()
    }
}
