/*
 * Top-level placed-bets response: a status model whose result field wraps the bets list.
 */
package com.evdavio.apiclient.data.models.evtavio.placedbets

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

data class BetsDataResponseModel(
    @param:JsonProperty("result")
    val result: BetsDataResponse
) : StatusBaseModel()
