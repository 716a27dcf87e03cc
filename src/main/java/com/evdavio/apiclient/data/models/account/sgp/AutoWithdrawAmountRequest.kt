/*
 * Holds a single integer amount to be sent as a request body.
 */
package com.evdavio.apiclient.data.models.account.sgp

data class AutoWithdrawAmountRequest(
    val amount: Int
)
