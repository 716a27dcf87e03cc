/*
 * Immutable payload of four Double amounts written under camelCase JSON keys; none has a default,
 * so every value must be supplied when it is built.
 */
package com.evdavio.apiclient.data.models.mytransactions

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class GetDialogTranslationsRequest(
    @JsonProperty("profitAndLoss")
    val profitAndLoss: Double,
    @JsonProperty("winnings")
    val winnings: Double,
    @JsonProperty("losses")
    val losses: Double,
    @JsonProperty("totalStake")
    val totalStake: Double
)
