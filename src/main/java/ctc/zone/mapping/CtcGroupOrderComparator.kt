package ctc.zone.mapping

import com.evdavio.feature.renbelor.zone.domain.api.models.CtcGroups

/**
 * Sorts groups by their order value.
 */
internal class CtcGroupOrderComparator : Comparator<CtcGroups> {
    override fun compare(o1: CtcGroups, o2: CtcGroups): Int {
        // Ascending by order.
        return compareValues(o1.order, o2.order)
    }
}
