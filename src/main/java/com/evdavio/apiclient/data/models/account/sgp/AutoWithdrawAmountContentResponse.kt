/*
 * Binds the "id", "iban" and "amount" JSON fields; unlike AddIbanStatusResponse, it sets no rule
 * of its own for unknown keys.
 */
package com.evdavio.apiclient.data.models.account.sgp

import com.fasterxml.jackson.annotation.JsonProperty

data class AutoWithdrawAmountContentResponse(
    @JsonProperty("id") val id: Int,
    @JsonProperty("iban") val iban: String,
    @JsonProperty("amount") val amount: Int
)
