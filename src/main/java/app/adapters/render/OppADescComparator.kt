/*
 * Orders items by oppADesc using compareValues, so null values sort first; every item must be an
 * EventLevelModel.
 */
package app.adapters.render

import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelModel
import java.util.Comparator

internal class OppADescComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as EventLevelModel).oppADesc, (o2 as EventLevelModel).oppADesc)
    }
}
