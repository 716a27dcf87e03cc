/*
 * Describes a coupon's JSON configuration: column headers, outcome keys and a name, plus three
 * display flags. Only the three constructor properties take part in equality, hashing and
 * toString; the flags do not.
 */
package com.evdavio.apiclient.data.models.sports

import com.fasterxml.jackson.annotation.JsonProperty

data class CouponConfigModel(
    @JsonProperty("headers")
    var headers: List<String>? = emptyList(),
    @JsonProperty("outcome_keys")
    var outcomeKeys: List<String>? = null,
    @JsonProperty("couponName")
    var couponName: String? = ""
) {

    /**
     * Declared in the body, so the generated equals leaves these flags out, and copy resets them
     * to their defaults.
     */
    @JsonProperty("showAllEventMarkets")
    var showAllEventMarkets: Boolean = false

    @JsonProperty("ignoreOutcomeKeys")
    var ignoreOutcomeKeys: Boolean = false

    @JsonProperty("showMarketDescription")
    var showMarketDescription = true


    override fun hashCode(): Int {
        var result = headers?.hashCode() ?: 0
        result = 31 * result + (outcomeKeys?.hashCode() ?: 0)
        result = 31 * result + (couponName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CouponConfigModel(headers=$headers, outcomeKeys=$outcomeKeys, couponName=$couponName)"
    }

    companion object {
        const val TEMPLATE_C = "template_c"
    }
}
