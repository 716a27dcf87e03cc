package app.adapters.rows

import app.recycler.Renderable

/**
 * An event in a sports list: a tap posts its id with extraId. An active row is drawn highlighted.
 */
class EventRow(
        val id: Long,
        val title: String?,
        val subtitle: String?,
        val active: Boolean,
        val extraId: Long? = null
) : Renderable {
    override val renderableId: Int
        get() = 2131624959
}
