/*
 * Wraps the EvveTec page read from the JSON key result, which may be null, on top of
 * StatusBaseModel.
 */
package com.evdavio.apiclient.data.models.account.evvetec

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class EvveTecResponse(
    @JsonProperty("result")
    val result: EvveTec?,
) : StatusBaseModel()
