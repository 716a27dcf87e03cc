/*
 * Base for widget rows built from a payload. It indexes the payload's outcomes by id in insertion
 * order, and subclasses supply the title.
 */
package com.evdavio.feature.velderio.ui.views.recyclerview.rows.widgets

import app.recycler.Renderable
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.apiclient.data.models.sports.PayloadContainerModel

abstract class WidgetBetBaseRow(val payload: PayloadContainerModel, val metadata: Map<String, Any?>?) : Renderable {
    val outcomesById = LinkedHashMap<Long, OutcomeBaseModel>()
    abstract val title: String

    /**
     * A null outcome list leaves the map empty, and a repeated id keeps the last outcome.
     */
    init {
        val realOutcomes = payload.outcomes
        if (realOutcomes != null) {
            for (outcome in realOutcomes) {
                outcomesById[outcome.id] = outcome
            }
        }
    }
    /**
     * Updates the price in place and returns true whenever the id is known, even if that outcome
     * has no price to change.
     */
    open fun updatePrice(outcomeId: Long, formattedPrice: String, decimalValue: Double): Boolean {
        if (outcomesById.containsKey(outcomeId)) {
            val outcome = outcomesById[outcomeId]
            outcome?.price?.decimalValue = decimalValue
            outcome?.price?.displayValue = formattedPrice
            return true
        }
        return false
    }

    companion object
}
