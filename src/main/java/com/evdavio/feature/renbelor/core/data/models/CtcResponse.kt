/*
 * Jackson model that adds an optional CyteVel result, which is null when absent, to whatever
 * StatusBaseModel carries.
 */
package com.evdavio.feature.renbelor.core.data.models

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CtcResponse(
    @JsonProperty("result")
    val result: CyteVel? = null
) : StatusBaseModel()
