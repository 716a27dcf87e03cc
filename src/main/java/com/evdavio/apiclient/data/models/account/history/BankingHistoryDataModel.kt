/*
 * Holds one banking transaction with its amounts, status text, logo URL, creation time, subtitle
 * lines and ribbon text, and turns the status text into a BankingHistoryStates value.
 */
package com.evdavio.apiclient.data.models.account.history

import java.util.Calendar

class BankingHistoryDataModel(
    val transactionId: String = "",
    val debit: Float = 0f,
    val credit: Float = 0f,
    val status: String = "",
    val logoPaymentMethodUrl: String = "",
    val createdDate: Calendar = Calendar.getInstance(),
    val subtitles: List<String> = listOf(),
    val ribbonText: String = ""
) {
    fun getStatusState(): BankingHistoryStates {
        when (status) {
            "PENDING" -> return BankingHistoryStates.PENDING
            "PSP_PENDING" -> return BankingHistoryStates.PSP_PENDING
            "COMPLETED" -> return BankingHistoryStates.COMPLETED
            "REJECTED" -> return BankingHistoryStates.REJECTED
            "CANCELLED" -> return BankingHistoryStates.CANCELLED
        }
        // Any status not matched above falls back to PENDING. For example, "FAILED" or a lowercase
        // "completed" both give PENDING.
        return BankingHistoryStates.PENDING
    }
}
