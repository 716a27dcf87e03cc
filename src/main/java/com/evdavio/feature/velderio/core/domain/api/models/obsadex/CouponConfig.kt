/*
 * Jackson binds one coupon settings JSON object into this immutable record, ignoring any fields it
 * does not declare.
 */
package com.evdavio.feature.velderio.core.domain.api.models.obsadex

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The two lists and the name accept null, while the three flags are declared as non-null Booleans.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CouponConfig(
    @JsonProperty("headers")
    val headers: List<String>?,
    @JsonProperty("outcome_keys")
    val outcomeKeys: List<String>?,
    @JsonProperty("couponName")
    val couponName: String?,
    @JsonProperty("ignoreOutcomeKeys")
    val ignoreOutcomeKeys: Boolean,
    @JsonProperty("showAllEventMarkets")
    val showAllEventMarkets: Boolean,
    @JsonProperty("showMarketDescription")
    val showMarketDescription: Boolean
)
