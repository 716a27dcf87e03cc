package app.sorting

import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import kotlin.comparisons.compareValues

/**
 * Orders a market's outcomes by decimal price, shortest first; the sort is stable, so equal prices
 * keep the response's order. [kind] is the ordering the caller asks for (2: a virtual race's
 * runners).
 */
class OutcomeComparator(val kind: Int) : Comparator<OutcomeBaseModel> {
    override fun compare(o1: OutcomeBaseModel, o2: OutcomeBaseModel): Int =
        compareValues(o1.price.decimalValue, o2.price.decimalValue)
}
