/*
 * Sorts values with one branch per instance, fixed by kind. Each call casts both arguments to that
 * branch's type, so a sorted list must hold only that type.
 */
package app.di.providers5

import app.livedata.extensions.getDisplayName
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelModel
import com.lamudi.phonefield.Country
import java.util.Comparator

/**
 * Comparator chosen by [kind]: 0 orders countries by display name, otherwise events by time, latest first.
 */
class KindComparator (
    val kind: Int,
) : Comparator<Any?> {
    override fun compare(c1: Any?, c2: Any?): Int {
        when (kind) {
            0 -> {
                // compareValues puts a null display name before any non-null one. A non-Country
                // argument throws ClassCastException.
                return compareValues(
                    (
                        c1 as Country
                    ).getDisplayName(),
                    (
                        c2 as Country
                    ).getDisplayName()
                )
            }
            else -> {
                // The arguments are swapped so that later times sort first. For times 5 and 9,
                // compare(5, 9) returns compareValues(9, 5), which is positive, so 9 goes ahead of
                // 5.
                return compareValues(
                    (
                        c2 as EventLevelModel
                    ).time,
                    (
                        c1 as EventLevelModel
                    ).time
                )
            }
        }
    }
}
