/*
 * Maps one virtual sports market from JSON: the "id" key fills marketId, alongside a description,
 * a period and a nullable outcomes list.
 */
package com.evdavio.apiclient.data.models.sports

import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

data class VirtualSportsMarketModel constructor(
    @JsonProperty("id")  var marketId: Long,
    @JsonProperty("desc")  var description: String? = null,
    @JsonProperty("period")  var period: String? = null,
    @JsonProperty("outcomes")  var outcomes: List<OutcomeBaseModel>?
)
