/*
 * Holds profit-and-loss totals and y bounds as doubles, each 0.0 when its JSON key is absent.
 */
package com.evdavio.apiclient.data.models.mytransactions

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class Range {
    @JsonProperty("end_pal")
    var endPal = 0.0

    @JsonProperty("losses")
    var losses = 0.0

    @JsonProperty("open_stakes")
    var openStakes = 0.0

    @JsonProperty("total_stakes")
    var totalStakes = 0.0

    @JsonProperty("winnings")
    var winnings = 0.0

    /**
     * The Kotlin names drop the pal part of the y_pal_max and y_pal_min keys.
     */
    @JsonProperty("y_pal_max")
    var yMax = 0.0

    @JsonProperty("y_pal_min")
    var yMin = 0.0
}
