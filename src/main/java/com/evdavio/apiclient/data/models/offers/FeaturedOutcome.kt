/*
 * Defines a featured outcome that passes each primary-constructor argument straight to
 * OutcomeBaseModel. The secondary constructor copies another outcome, taking the decimal value
 * from its price and the period from the caller. It then assigns title, price, eventId and
 * filtered subtitles after the base is built.
 */
package com.evdavio.apiclient.data.models.offers

import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize
class FeaturedOutcome(
    id: Long,
    sportDescription: String? = "",
    eventDescription: String,
    decimalValue: Double,
    displayValue: String?,
    shortDescription: String? = "",
    jalveDorTitle: String? = "",
    periodDescription: String? = ""
) : OutcomeBaseModel(
    id,
    sportDescription,
    eventDescription,
    decimalValue,
    displayValue,
    shortDescription,
    jalveDorTitle,
    periodDescription
) {
    constructor(outcome: OutcomeBaseModel, periodDescription: String?) : this(
        outcome.id,
        outcome.sportDescription,
        outcome.eventDescription,
        outcome.price.decimalValue,
        outcome.displayValue,
        outcome.shortDescription,
        outcome.jalveDorTitle,
        periodDescription
    ) {
        title = outcome.title
        price = outcome.price
        eventId = outcome.eventId
        // Drops null and empty subtitles, so a list of "Market", "" and null becomes just
        // "Market".
        jalvedorSubtitles = outcome.jalvedorSubtitles.filter { !it.isNullOrEmpty() }.toMutableList()
    }
}
