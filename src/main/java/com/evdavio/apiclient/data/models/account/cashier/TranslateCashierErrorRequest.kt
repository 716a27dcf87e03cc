/*
 * Request body carrying the url whose cashier error text is wanted.
 */
package com.evdavio.apiclient.data.models.account.cashier

data class TranslateCashierErrorRequest(
    val url: String
)
