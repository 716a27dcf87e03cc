/*
 * Binds the "id", "iban" and "amount" JSON fields and ignores any other keys, so extra fields from
 * the server don't stop parsing.
 */
package com.evdavio.apiclient.data.models.account.sgp

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AddIbanStatusResponse(
    @JsonProperty("id") val id: Int,
    @JsonProperty("iban") val iban: String,
    @JsonProperty("amount") val amount: Int
)
