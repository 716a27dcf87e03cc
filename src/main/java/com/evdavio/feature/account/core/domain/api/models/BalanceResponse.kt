/*
 * Wraps the body of the balance call: five monetary amounts nested in a Balance object, with the
 * outer type extending StatusBaseModel.
 */
package com.evdavio.feature.account.core.domain.api.models

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The outer balance field has no default, so a Balance must always be supplied when constructing
 * this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class BalanceResponse(
    @JsonProperty("balance") val balance : Balance
) : StatusBaseModel() {

    /**
     * Every amount defaults to 0.0 when omitted at construction, so a missing figure reads as
     * zero, never null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Balance(
        @JsonProperty("balance") val balance : Double = 0.0,
        @JsonProperty("availableBalance") val availableBalance : Double = 0.0,
        @JsonProperty("promotionalBalance") val promotionalBalance : Double = 0.0,
        @JsonProperty("creditLimit") val creditLimit : Double = 0.0,
        @JsonProperty("pokerBalance") val pokerBalance : Double = 0.0
    )
}
