/*
 * Compares by kind: 0 compares two lists by their largest entries, and any other kind compares the
 * values as TeamScore.
 */
package util.sort

import inplay.TeamScore
import java.util.Collections

class OrderComparator(private val kind: Int) : Comparator<Any> {

    override fun compare(o1: Any, o2: Any): Int {
        return when (kind) {
            // Collections.max throws NoSuchElementException if either list is empty.
            0 -> Collections.max(o1 as List<DialogResultListener.Entry>).compareTo(Collections.max(o2 as List<DialogResultListener.Entry>))
            else -> (o1 as TeamScore).compareTo(o2 as TeamScore)
        }
    }
}
