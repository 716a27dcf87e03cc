/*
 * Each constant maps to a numeric string code in JSON through its JsonProperty name.
 */
package com.evdavio.apiclient.data.models.evtavio.placedbets

import com.fasterxml.jackson.annotation.JsonProperty

enum class CashoutSuspensionStatus {
    /**
     * Jackson reads and writes the quoted codes, not the constant names or their order.
     */
    @JsonProperty("0")
    UNKNOWN,
    @JsonProperty("1")
    EVENT_OR_MARKET_SUSPENDED,
    @JsonProperty("2")
    OFFER_TOO_SMALL,
    @JsonProperty("3")
    LEG_LOST,
    @JsonProperty("4")
    LEG_NOT_TRADED_LIVE,
    @JsonProperty("5")
    LEG_NOT_CASHOUT_ENABLED,
    @JsonProperty("6")
    NO_ACTIVE_LEGS,
    @JsonProperty("7")
    LEG_HAS_SP_PRICE,
    @JsonProperty("8")
    CASHOUT_DISABLED,
    @JsonProperty("9")
    SUSPENDED_DUE_PROMO_FUNDS
}
