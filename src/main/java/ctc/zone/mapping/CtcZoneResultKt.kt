/*
 * Maps zone result fields to display values: translated text by key, and a ZoneStatus from the
 * status string.
 */
package ctc.zone.mapping

import app.banner.state.ZoneStatus
import com.evdavio.feature.renbelor.zone.domain.api.models.CtcZoneResult

fun CtcZoneResult.translate(key: String): String {
    // On duplicate keys the userCodes descriptions win; a key found in neither map returns itself.
    return (descriptions.orEmpty() + userCodes?.descriptions.orEmpty())[key] ?: key
}

fun CtcZoneResult.toZoneStatus(): ZoneStatus {
    return when (status.lowercase()) {
        "inplay" -> ZoneStatus.INPLAY
        "open" -> ZoneStatus.OPEN
        "audit" -> ZoneStatus.AUDIT
        "pause" -> ZoneStatus.PAUSE
        "settled" -> ZoneStatus.SETTLED
        else -> ZoneStatus.CLOSED
    }
}
