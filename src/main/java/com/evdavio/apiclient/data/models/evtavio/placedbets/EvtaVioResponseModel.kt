/*
 * Wraps an EvtaVioResponse read from the JSON key result and extends StatusBaseModel.
 */
package com.evdavio.apiclient.data.models.evtavio.placedbets

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

data class EvtaVioResponseModel(
        @JsonProperty("result")
        val result: EvtaVioResponse
) : StatusBaseModel()
