/*
 * Holds the parsed reply to a recovery request: a status-bearing wrapper whose result carries a
 * reference, a price format id and the single selections, each mapped from snake_case JSON keys.
 */
package com.evdavio.apiclient.data.models.jalvedor.recovery

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Status fields come from StatusBaseModel; result falls back to Result.EMPTY, so callers need no
 * null check.
 */
class JalvedorRecoveryModel(val result: Result = Result.EMPTY) : StatusBaseModel() {
    class Result(
        val jalvedorReference: String? = "",
        val priceFormatId: String? = "",
        val singles: List<Singles> = emptyList(),
    ) {
        companion object {
            @JvmField
            val EMPTY = Result()
        }
    }

    class Singles(
        @JsonProperty("sport_id") val sportId: Long,
        @JsonProperty("sport_ep_Id") val sportEpId: Long,
        @JsonProperty("event_id") val eventId: Long,
        @JsonProperty("event_text") val eventText: String = "",
        @JsonProperty("event_starttime") val eventStartTime: Long,
        @JsonProperty("market_type_id") val marketTypeId: Long,
        @JsonProperty("market_text") val marketText: String = "",
        @JsonProperty("period_id") val periodId: Long,
        @JsonProperty("period_text") val periodText: String = "",
        @JsonProperty("outcome_id") val outcomeId: Long,
        @JsonProperty("outcome_text") val outcomeText: String = "",
        @JsonProperty("price_decimal") val priceDecimal: Double,
        @JsonProperty("price_formatted") val priceFormatted: String = "",
        @JsonProperty("market_pt_description") val marketPlaceTermDescription: String,
        @JsonProperty("market_pt_deduction") val marketPlaceTermDeduction: Int,
        @JsonProperty("market_pt_eachway") val marketEachWayAvailable: Boolean
    )
}
