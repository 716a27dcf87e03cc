/*
 * Response whose result carries the BreachedLimitsContent, null when not set, on top of
 * StatusBaseModel.
 */
package com.evdavio.apiclient.data.models.account

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON fields are skipped instead of causing deserialization to fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class BreachedLimitsResponse(
    @JsonProperty("result") val result: BreachedLimitsContent? = null
) : StatusBaseModel()
