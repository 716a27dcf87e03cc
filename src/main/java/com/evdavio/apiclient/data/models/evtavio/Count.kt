/*
 * Wraps one integer that Jackson reads from the JSON key sbkCount and exposes as value.
 */
package com.evdavio.apiclient.data.models.evtavio

import com.fasterxml.jackson.annotation.JsonProperty

data class Count(
    @JsonProperty("sbkCount")
    val value: Int
)
