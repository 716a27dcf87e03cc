/*
 * Holds the limits the server sends for checking an auto-withdraw form: minimum and maximum
 * amount, length ranges for the name and bank name, and an IBAN pattern and length range. Every
 * field is nullable, so callers must treat a null field as having no rule.
 */
package com.evdavio.apiclient.data.models.account.sgp

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only ibanRegExp has a default value, so Kotlin callers must pass the other eight values
 * themselves.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AutoWithdrawValidationRulesModel constructor(
    @JsonProperty ("minAmount") val minAmount: Int?,
    @JsonProperty ("maxAmount") val maxAmount: Int?,
    @JsonProperty ("nameMinLength") val nameMinLength: Int?,
    @JsonProperty ("nameMaxLength") val nameMaxLength: Int?,
    @JsonProperty ("bankNameMinLength") val bankNameMinLength: Int?,
    @JsonProperty ("bankNameMaxLength") val bankNameMaxLength: Int?,
    @JsonProperty ("ibanRegExp") val ibanRegExp: String? = null,
    @JsonProperty ("ibanMinLength") val ibanMinLength: Int?,
    @JsonProperty ("ibanMaxLength") val ibanMaxLength: Int?
)
