/*
 * Wraps net deposit figures together with string maps of translations and formatted text, all read
 * from JSON.
 */
package com.evdavio.apiclient.data.models.mytransactions

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class NetDeposit {
    /**
     * Stays null when the JSON has no data object, so check before reading amounts.
     */
    @JsonProperty("data")
    var data: NetDepositData? = null

    @JsonProperty("translations")
    var translations: Map<String, String> = emptyMap()

    @JsonProperty("formattedText")
    var formattedText: Map<String, String> = emptyMap()
}
