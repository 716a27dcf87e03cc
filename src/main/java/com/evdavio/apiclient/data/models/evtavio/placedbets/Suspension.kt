/*
 * Maps JSON key "c" to status (default UNKNOWN) and "oId" to outcomeId (default null) through
 * Jackson annotations.
 */
package com.evdavio.apiclient.data.models.evtavio.placedbets

import com.fasterxml.jackson.annotation.JsonProperty

data class Suspension (
    @JsonProperty("c") val status: CashoutSuspensionStatus = CashoutSuspensionStatus.UNKNOWN,
    @JsonProperty("oId") val outcomeId: Long? = null
)
