/*
 * Groups event renderables with a footer, plus a mutable expanded flag that starts as false.
 */
package app.belvevel

import app.recycler.Renderable

class EventsSection(
    val footer: Renderable,
    val events: ArrayList<Renderable>
) : Renderable {
    var expanded = false

    override val renderableId: Int
        get() = R.layout.item_events_section
}
