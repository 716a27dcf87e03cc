/*
 * Top-level zone response that adds a nullable result to StatusBaseModel.
 */
package com.evdavio.feature.renbelor.zone.domain.api.models

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are ignored, and result defaults to null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CtcZoneResponse(
    @JsonProperty("result") val result: CtcZoneResult? = null
) : StatusBaseModel()
