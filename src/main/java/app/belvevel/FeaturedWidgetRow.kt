/*
 * Bet row over a payload's markets that can keep each market's outcomes ordered by price. When
 * sortOutcomes is set it sorts at construction, and it then indexes every outcome by id. Later
 * price updates re-sort only when the superclass reports a change.
 */
package app.belvevel

import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.apiclient.data.models.sports.PayloadContainerModel
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.widgets.WidgetBetBaseRow
import ordering.ComparatorUtils

open class FeaturedWidgetRow(
    val widgetIndex: Int,
    payload: PayloadContainerModel,
    settings: Map<String, Any>?,
    val expanded: Boolean,
    val sortOutcomes: Boolean,
    val maxItems: Int
) : WidgetBetBaseRow(payload, settings) {

    init {
        if (sortOutcomes) {
            sortOutcomesByPrice()
        }

        // When two outcomes share an id, the last one found is kept, because associateByTo
        // overwrites earlier keys.
        payload.markets.flatMap { it.outcomes }.associateByTo(outcomesById) { it.id }

    }

    override val renderableId: Int
        get() = R.layout.item_featured_widget_row

    override fun updatePrice(id: Long, formattedPrice: String, valueDouble: Double): Boolean {
        val changed = super.updatePrice(id, formattedPrice, valueDouble)
        if (changed && sortOutcomes) {
            sortOutcomesByPrice()
        }

        return changed
    }

    private fun sortOutcomesByPrice() {
        // sortedWith is stable and returns a new list, so outcomes with equal prices keep their
        // relative order and each market gets a fresh outcomes list.
        payload.markets.forEach { it.outcomes = it.outcomes.sortedWith(PriceComparator()) }
    }

    override val title: String
        get() = "FeaturedWidget"

    class PriceComparator : Comparator<OutcomeBaseModel> {
        override fun compare(o1: OutcomeBaseModel, o2: OutcomeBaseModel): Int {
            return ComparatorUtils.compareValues(o1.price.decimalValue, o2.price.decimalValue)
        }
    }
}
