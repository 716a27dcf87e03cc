/*
 * Jackson model that ignores unknown keys and keeps the "result" object as a ProfitAndLoss, null
 * when absent.
 */
package com.evdavio.apiclient.data.models.mytransactions

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ProfitAndLossResponse {
    @field:JsonProperty("result")
    var result: ProfitAndLoss? = null
}
