/*
 * Jackson response extending StatusBaseModel that ignores unknown JSON fields; its result defaults
 * to null.
 */
package com.evdavio.feature.renbelor.core.payload.models

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CtcResponse(
    @JsonProperty("result") val result: CyteVel? = null,
) : StatusBaseModel()
