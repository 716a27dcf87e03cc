package app.render

import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.feature.renbelor.zone.domain.api.models.CtcInstantWinningConfigItem
import ordering.ComparatorUtils

/**
 * Comparator chosen by [kind]: 0 orders outcomes by decimal price,
 * any other kind orders instant-win config items by priority.
 */
class SortComparator(val kind: Int) : Comparator<Any?> {
    /**
     * Both arguments must be of the type that matches kind, or the cast fails with
     * ClassCastException.
     */
    override fun compare(first: Any?, second: Any?): Int = when (kind) {
        0 -> ComparatorUtils.compareValues(
            (first as OutcomeBaseModel).price.decimalValue,
            (second as OutcomeBaseModel).price.decimalValue
        )
        else -> ComparatorUtils.compareValues(
            (first as CtcInstantWinningConfigItem).priority,
            (second as CtcInstantWinningConfigItem).priority
        )
    }
}
