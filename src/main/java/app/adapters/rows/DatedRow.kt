/*
 * An abstract base holding subtitle, enabled flag, timestamp and start date; each subclass
 * supplies renderableId.
 */
package app.adapters.rows

import app.recycler.Renderable
import java.util.Date

abstract class DatedRow(
        val subtitle: String?,
        val enabled: Boolean,
        val timestamp: Long,
        val startDate: Date
) : Renderable
