/*
 * Holds the states that BankingHistoryDataModel.getStatusState maps status strings onto.
 */
package com.evdavio.apiclient.data.models.account.history

enum class BankingHistoryStates {
    PENDING,
    PSP_PENDING,
    COMPLETED,
    CANCELLED,
    REJECTED
}
