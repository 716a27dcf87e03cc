/*
 * Lifts the id, iban and amount of the "result" object to the top level, next to the members
 * inherited from StatusBaseModel.
 */
package com.evdavio.apiclient.data.models.account.sgp

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

data class AutoWithdrawAmountResponse(
    @JsonProperty("result") val result: AutoWithdrawAmountContentResponse
) : StatusBaseModel() {
    /**
     * These are set from result once, when the object is built, and are left out of the data-class
     * equals and copy.
     */
    val id: Int = result.id
    val iban: String = result.iban
    val amount: Int = result.amount
}
