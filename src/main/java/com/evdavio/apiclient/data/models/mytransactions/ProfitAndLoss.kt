/*
 * Wraps profit-and-loss data with translation and formatted-text string maps, in the same shape as
 * NetDeposit.
 */
package com.evdavio.apiclient.data.models.mytransactions

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ProfitAndLoss {
    /**
     * Null when the JSON omits data; check before reading range or points.
     */
    @JsonProperty("data")
    var data: ProfitAndLossData? = null

    @JsonProperty("translations")
    var translations: Map<String, String> = emptyMap()

    @JsonProperty("formattedText")
    var formattedText: Map<String, String> = emptyMap()
}
