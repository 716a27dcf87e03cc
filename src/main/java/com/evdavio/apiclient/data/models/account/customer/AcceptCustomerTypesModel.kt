/*
 * Holds a success flag, false by default, and an optional error message.
 */
package com.evdavio.apiclient.data.models.account.customer

data class AcceptCustomerTypesModel(
    val success: Boolean = false,
    val errorMessage: String? = null
)
