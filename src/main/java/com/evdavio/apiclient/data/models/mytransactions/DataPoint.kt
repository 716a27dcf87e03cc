/*
 * Mutable bean that Jackson fills field by field from snake_case JSON keys; any key that is absent
 * leaves 0.0 or an empty date.
 */
package com.evdavio.apiclient.data.models.mytransactions

import com.fasterxml.jackson.annotation.JsonProperty

class DataPoint {
    @field:JsonProperty("pal")
    var profitAndLos = 0.0

    @field:JsonProperty("total_stakes")
    var totalStakes = 0.0

    @field:JsonProperty("winnings")
    var winnings = 0.0

    @field:JsonProperty("y_pal")
    var y = 0.0

    @field:JsonProperty("date")
    var date = ""
}
