/*
 * Event row that renders its EventDataTemplate with the plain layout; it compares by identity.
 */
package app.overview.rows

class SimpleEventRow(
    eventData: EventDataTemplate,
    payload: Any? = null
) : BaseEventRow(
    eventData = eventData,
    payload = payload
) {
    override val renderableId: Int = R.layout.recycler_row_sportex
}
