/*
 * Groups a bank account's name, number and beneficiary name with an integer amount for a request.
 */
package com.evdavio.apiclient.data.models.account.sgp

data class AddIbanRequest(
    val bankAccountName: String,
    val bankAccountNumber: String,
    val bankBeneficiaryName: String,
    val amount: Int
)
