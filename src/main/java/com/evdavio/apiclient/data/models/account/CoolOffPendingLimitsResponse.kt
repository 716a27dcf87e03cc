/*
 * Response whose optional result lists pending cool-off limit entries, extending StatusBaseModel.
 */
package com.evdavio.apiclient.data.models.account

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CoolOffPendingLimitsResponse(
    @JsonProperty("result") val result: List<CoolOffPendingLimitResponse>? = null
) : StatusBaseModel() {

    /**
     * Only id has no default; dueTime falls back to 0 and type to an empty string, while period,
     * amount and amountOverride may be null, and amountOverride is a string rather than a number.
     */
    data class CoolOffPendingLimitResponse(
        @JsonProperty("id") val id: Long,
        @JsonProperty("dueTime") val dueTime: Long = 0,
        @JsonProperty("type") val type: String = "",
        @JsonProperty("period") val period: String? = null,
        @JsonProperty("amount") val amount: Double? = null,
        @JsonProperty("amountOverride") val amountOverride: String? = null
    )
}
