/*
 * Jackson maps this limits reply, taking its status fields from StatusBaseModel and its payload
 * from the "result" key.
 */
package com.evdavio.apiclient.data.models.account.limits

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class LimitsResponse(
    @JsonProperty("result")
    val result: LimitsResult
) : StatusBaseModel()
