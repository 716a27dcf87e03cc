/*
 * Top-level filters payload holding the net_deposits and profit_and_loss sections. Either stays
 * null when the JSON lacks it, so callers must null-check both.
 */
package com.evdavio.apiclient.data.models.mytransactions

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class FiltersResult {

    @field:JsonProperty("net_deposits")
    var filterNetDeposit: FilterNetDeposit? = null

    @field:JsonProperty("profit_and_loss")
    var filterProfitAndLoss: FilterProfitAndLoss? = null
}
