/*
 * A marker is either a nullable number with an initial flag or an award-type icon.
 */
package app.zone

import app.models.ColumnGroup

sealed class ZoneMarker {

    data class Number(val number: Int?, val initial: Boolean) : ZoneMarker()

    data class Icon(val type: ColumnGroup.AwardType) : ZoneMarker()
}
