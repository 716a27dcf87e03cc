/*
 * Optional localized labels for the deposit limit; either may be null, and unknown JSON keys are
 * skipped.
 */
package com.evdavio.apiclient.data.models.account.limits

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class LimitsTranslations(
    @JsonProperty("setYourDepositLimit")
    val setYourDepositLimit: String?,
    @JsonProperty("depositLimit")
    val depositLimit: String?,
)
