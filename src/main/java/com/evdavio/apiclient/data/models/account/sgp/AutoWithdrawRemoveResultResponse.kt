/*
 * Holds the id, IBAN and amount that the server returns inside the result of an auto-withdraw
 * removal.
 */
package com.evdavio.apiclient.data.models.account.sgp

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON fields other than id, iban and amount are skipped instead of making the read fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AutoWithdrawRemoveResultResponse
constructor(
    @JsonProperty("id") val id: Int,
    @JsonProperty("iban") val iban: String,
    @JsonProperty("amount") val amount: Int
)
