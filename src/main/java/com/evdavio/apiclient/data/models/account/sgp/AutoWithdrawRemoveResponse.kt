/*
 * Wraps the server result of removing an auto-withdraw and also exposes its id, iban and amount
 * directly, next to the status fields inherited from StatusBaseModel.
 */
package com.evdavio.apiclient.data.models.account.sgp

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

data class AutoWithdrawRemoveResponse(
    @JsonProperty("result")
    val result: AutoWithdrawRemoveResultResponse
) : StatusBaseModel() {
    /**
     * These three values are copied from result once, when the object is built, so callers can
     * read them without going through result.
     */
    val id: Int = result.id
    val iban: String = result.iban
    val amount: Int = result.amount
}
