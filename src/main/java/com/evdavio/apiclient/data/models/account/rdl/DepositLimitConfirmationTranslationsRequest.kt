/*
 * Carries an optional Double amount and an optional period string.
 */
package com.evdavio.apiclient.data.models.account.rdl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Both fields are nullable, so either one can be null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DepositLimitConfirmationTranslationsRequest(
        @JsonProperty("amount") val amount: Double?,
        @JsonProperty("period") val period: String?
)
