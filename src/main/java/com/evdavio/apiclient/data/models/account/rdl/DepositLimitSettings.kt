/*
 * Gathers the available options, the allowed integer limit values, a current selection, a status,
 * a forceLimit flag and translations into one object.
 */
package com.evdavio.apiclient.data.models.account.rdl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Of these fields only current is nullable, and its default is null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DepositLimitSettings(
        @JsonProperty("options") val options: List<DepositLimitOption>,
        @JsonProperty("limitValues") val limitValues: List<Int>,
        @JsonProperty("current") val current: DepositLimitSelection? = null,
        @JsonProperty("status") val status: DepositLimitStatus,
        @JsonProperty("forceLimit") val forceLimit: Boolean,

        @JsonProperty("translations") val translations: DepositLimitTranslations
)
