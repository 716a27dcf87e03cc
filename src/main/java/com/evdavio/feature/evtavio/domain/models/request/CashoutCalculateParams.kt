/*
 * Request body of five Double amounts that Jackson maps to JSON keys of the same names; the values
 * are binary floating point, not exact decimals.
 */
package com.evdavio.feature.evtavio.domain.models.request

import com.fasterxml.jackson.annotation.JsonProperty

data class CashoutCalculateParams(
  @JsonProperty("potentialWin") val potentialWin: Double,
  @JsonProperty("betTotalCost") val betTotalCost: Double,
  @JsonProperty("coValue") val coValue: Double,
  @JsonProperty("coPartialValue") val coPartialValue: Double,
  @JsonProperty("unitStake") val unitStake: Double,
)
