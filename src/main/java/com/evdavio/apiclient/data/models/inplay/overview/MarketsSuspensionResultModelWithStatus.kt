/*
 * Status-bearing response whose "result" property holds the suspension map, or null.
 */
package com.evdavio.apiclient.data.models.inplay.overview

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

class MarketsSuspensionResultModelWithStatus(
  @JsonProperty("result") val result: MarketsSuspensionResultModel? = null,
) : StatusBaseModel()
