/*
 * Pairs a summary Range with a list of data points from snake_case JSON keys.
 */
package com.evdavio.apiclient.data.models.mytransactions

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ProfitAndLossData {
    @JsonProperty("range")
    var range: Range? = null

    /**
     * Empty list when data_points is absent.
     */
    @JsonProperty("data_points")
    var dataPoints: List<DataPoint> = listOf()
}
