/*
 * Holds the settings for a featured-bets widget as Jackson reads them. Each field is filled from
 * the JSON key named in its annotation. Any key missing from the payload keeps the default set
 * here.
 */
package com.evdavio.apiclient.data.models.widget

import com.evdavio.apiclient.data.models.sports.PayloadContainerModel
import com.evdavio.core.cta.CtaModel
import com.fasterxml.jackson.annotation.JsonProperty

class FeaturedBets {

    /**
     * When the payload omits the counts, a card shows 3 events and up to 100 outcomes.
     */
    companion object {
        private const val DEFAULT_EVENTS_PER_CARD = 3
        private const val DEFAULT_OUTCOMES = 100
    }

    /**
     * The setter is private, so only Jackson can assign cta, by writing the field directly.
     */
    @field:JsonProperty("cta")
    var cta: CtaModel? = null
        private set

    @field:JsonProperty("filterTodayEvents")
    var filterTodayEvents: Boolean = false

    @field:JsonProperty("id")
    var id: Int = 0

    @field:JsonProperty("position")
    var position: Int = 0

    @field:JsonProperty("name")
    var name: String = ""

    @field:JsonProperty("layout")
    var layout: String = ""

    @field:JsonProperty("numberOfOutcomes")
    var numberOfOutcomes: Int = DEFAULT_OUTCOMES

    @field:JsonProperty("numberOfEventsPerCard")
    var numberOfEventsPerCard: Int = DEFAULT_EVENTS_PER_CARD

    @field:JsonProperty("uri")
    var uri: String = ""

    @field:JsonProperty("eventPathId")
    var eventPathId: String = ""

    @field:JsonProperty("events")
    var events: kotlin.collections.List<com.evdavio.apiclient.data.models.sports.PayloadContainerModel> = mutableListOf()

    @JsonProperty("seeMoreURL")
    val seeMoreURL = ""
}
