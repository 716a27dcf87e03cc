/*
 * Jackson maps the JSON object under the count key to the nested Count wrapper.
 */
package com.evdavio.apiclient.data.models.evtavio

import com.fasterxml.jackson.annotation.JsonProperty

data class OpenBetsCountModel(
    @JsonProperty("count")
    val count: Count,
)
