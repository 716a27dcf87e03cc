/*
 * An open event row with no payload. Its layout is final, so every subclass renders as row_plain.
 */
package app.overview.rows

open class PlainRow(
    eventData: EventDataTemplate,
) : BaseEventRow(eventData, null) {
    final override val renderableId: Int = R.layout.row_plain
}
