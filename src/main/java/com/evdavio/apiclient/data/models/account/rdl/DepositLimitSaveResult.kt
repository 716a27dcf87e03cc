/*
 * Wraps the DepositLimitStatus that a save returns.
 */
package com.evdavio.apiclient.data.models.account.rdl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keys other than status are ignored when Jackson reads it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class DepositLimitSaveResult(
    @JsonProperty("status") val status: DepositLimitStatus
)
