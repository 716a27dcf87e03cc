/*
 * Request body pairing an account number with cashout and partial cashout amounts, each under a
 * Jackson JSON key matching its property name.
 */
package com.evdavio.feature.evtavio.domain.models.request

import com.fasterxml.jackson.annotation.JsonProperty

data class CashoutBetParams(
  @JsonProperty("accountNumber") val accountNumber: String,
  @JsonProperty("cashoutValue") val cashoutValue: Double,
  @JsonProperty("partialCashoutValue") val partialCashoutValue: Double,
)
