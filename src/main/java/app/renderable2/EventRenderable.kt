package app.renderable2

import app.recycler.Renderable

class EventRenderable(
    val hour: Int,
    val index: Long,
    val label: String?,
    val eventLabel: LongArray?,
    val icon: String?
): Renderable {
    /**
     * Every event uses layout_event_row, whatever its field values.
     */
    override val renderableId: Int
        get() = R.layout.layout_event_row
}
