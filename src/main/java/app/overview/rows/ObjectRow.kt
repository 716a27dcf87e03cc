/*
 * An event row that hands an arbitrary payload to BaseEventRow and uses the row_object layout.
 */
package app.overview.rows

class ObjectRow(
    eventData: EventDataTemplate,
    payload: Any?,
) : BaseEventRow(eventData, payload) {
    override val renderableId: Int = R.layout.row_object
}
