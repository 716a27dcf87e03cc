/*
 * Pairs an option id with a limit value that can be null.
 */
package com.evdavio.apiclient.data.models.account.rdl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Jackson ignores any JSON keys other than optionId and limitValue.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DepositLimitSelection (
        @JsonProperty("optionId")val optionId: Long,
        @JsonProperty("limitValue")val limitValue: Int?
)
