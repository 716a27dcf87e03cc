/*
 * Describes an auto-withdraw trigger through its status text, an amount and an optional IBAN.
 */
package com.evdavio.apiclient.data.models.account.sgp

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * When the object is built in Kotlin code, amount is 0 if left out, and iban may be null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AutoWithdrawTrigger1Model constructor(
        @JsonProperty("status") val status: String,
        @JsonProperty("amount") val amount: Int = 0,
        @JsonProperty("iban") val iban: String?
)
