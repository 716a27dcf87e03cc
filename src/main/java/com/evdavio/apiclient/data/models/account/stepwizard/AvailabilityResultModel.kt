/*
 * Jackson maps an availability reply here; absent fields read as unavailable, with error code 0.
 */
package com.evdavio.apiclient.data.models.account.stepwizard

import com.fasterxml.jackson.annotation.JsonProperty

data class AvailabilityResultModel(
        @JsonProperty("available") val available: Boolean = false,
        @JsonProperty("errorCode") val errorCode: Int = 0
)
