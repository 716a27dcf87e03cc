/*
 * A row holding a key, an optional list of any element type, and a mutable position that starts at
 * 0.
 */
package app.adapters.rows

import app.recycler.Renderable

class EventListRow(val key: Long, val items: ArrayList<*>?) : Renderable {
    override val renderableId: Int
        get() = 2131624891
    var position = 0
}
