/*
 * Holds one outcome price read by Jackson from short JSON keys, in display, decimal and formatted
 * forms, plus a hidden flag.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel

import com.fasterxml.jackson.annotation.JsonProperty

data class MarketPriceModel(
    @JsonProperty("oid")
    var outcomeId: Long = 0,

    @JsonProperty("prid")
    var id: Long = 0,

    @JsonProperty("pr")
    var displayValue: String? = "",
    @JsonProperty("prd")
    var decimalValue: Double = 0.0,

    @JsonProperty("fdp")
    var formattedDecimalValue: String? = "",

    @JsonProperty("h")
    var isHidden: Boolean = false
) {
    /**
     * Body property, so it is left out of equals, copy and the constructor.
     */
    var enhancedDecimalValue: Double = 0.0
}
