/*
 * Request body whose single requestId Jackson maps to the JSON key requestId.
 */
package com.evdavio.feature.evtavio.domain.models.request

import com.fasterxml.jackson.annotation.JsonProperty

data class CashoutDelayedBetParams(@JsonProperty("requestId") val requestId: String)
