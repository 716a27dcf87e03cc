package app.renderable2

import app.recycler.Renderable

class EventRenderable(
    val hour: Int,
    val index: Long,
    val label: String?,
    val eventLabel: LongArray?,
    val icon: String?
): Renderable {
    /** The picked day, meeting, events and event name under the names the course row reads. */
    val day: Int get() = hour
    val meetingId: Long get() = index
    val eventIds: LongArray get() = eventLabel ?: LongArray(0)
    val subtitle: String? get() = icon

    /**
     * Every event uses layout_event_row, whatever its field values.
     */
    override val renderableId: Int
        get() = R.layout.layout_event_row
}
