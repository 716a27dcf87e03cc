/*
 * A dated row that adds a uri string to DatedRow's fields and has its own fixed renderableId.
 */
package app.adapters.rows

import java.util.Date

class DatedLinkRow(
        subtitle: String?,
        enabled: Boolean,
        timestamp: Long,
        startDate: Date,
        val uri: String
) : DatedRow(subtitle, enabled, timestamp, startDate) {
    override val renderableId: Int
        get() = 2131624926
}
