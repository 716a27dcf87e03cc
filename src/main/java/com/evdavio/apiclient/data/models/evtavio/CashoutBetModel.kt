/*
 * Binds JSON transactionId and ptId to longs; the parent id may be null.
 */
package com.evdavio.apiclient.data.models.evtavio

import com.fasterxml.jackson.annotation.JsonProperty

data class CashoutBetModel(
    @JsonProperty("transactionId")
    val transactionId: Long = 0,
    @JsonProperty("ptId")
    val parentTransactionId: Long? = 0L
)
