/*
 * Holds five display strings that Jackson reads from a JSON object.
 */
package com.evdavio.apiclient.data.models.account.rdl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped, but none of the five String fields is nullable, so a missing or
 * null value is not accepted.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DepositLimitConfirmationTranslations(
    @JsonProperty("amountMessage") val amountMessage: String,
    @JsonProperty("amount") val amount: String,
    @JsonProperty("hint") val hint: String,
    @JsonProperty("confirm") val confirm: String,
    @JsonProperty("cancel") val cancel: String
)
