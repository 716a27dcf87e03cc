/*
 * A dated row for one event that adds the event id, an optional tag and a live flag to DatedRow's
 * fields.
 */
package app.adapters.rows

import java.util.Date

class DatedEventRow(
        val eventId: Long,
        subtitle: String?,
        enabled: Boolean,
        timestamp: Long,
        startDate: Date,
        val tag: String?,
        val live: Boolean
) : DatedRow(subtitle, enabled, timestamp, startDate) {
    override val renderableId: Int
        get() = 2131624960
}
