/*
 * Holds banking history entries and a nullable next offset that defaults to zero.
 */
package com.evdavio.apiclient.data.models.account.history

class BankingHistoryResultModel(
    var bankingData: List<BankingHistoryDataModel> = emptyList(),
    var nextOffset: Int? = 0
)
