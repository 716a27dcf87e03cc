/*
 * Carries price and outcome URLs and two millisecond timings, bound from snake_case JSON keys.
 */
package com.evdavio.apiclient.data.models.pelladex

import com.fasterxml.jackson.annotation.JsonProperty

class NavigationModel(
    @JsonProperty("price_url")
    val priceUrl: String = "",
    @JsonProperty("outcome_url")
    val outcomeUrl: String = "",
    @JsonProperty("price_low_pass_filter_ms")
    val priceLowPassFilter: Long? = LOW_PASS_FILTER_DEFAULT_VALUE,
    @JsonProperty("outcome_creation_ms")
    val outcomeCreationDelay: Long? = OUTCOME_CREATION_DELAY_DEFAULT_VALUE
) {

    /**
     * Kotlin defaults for the two nullable timings, applied only when an argument is omitted; a
     * passed null stays null.
     */
    companion object {
        const val LOW_PASS_FILTER_DEFAULT_VALUE = 1500L
        const val OUTCOME_CREATION_DELAY_DEFAULT_VALUE = 5000L
    }
}
