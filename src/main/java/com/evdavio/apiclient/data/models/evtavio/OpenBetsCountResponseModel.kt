/*
 * Top-level response, so the number sits at result.count.sbkCount in the JSON.
 */
package com.evdavio.apiclient.data.models.evtavio

import com.fasterxml.jackson.annotation.JsonProperty

data class OpenBetsCountResponseModel(
    @JsonProperty("result")
    val result: OpenBetsCountModel
)
