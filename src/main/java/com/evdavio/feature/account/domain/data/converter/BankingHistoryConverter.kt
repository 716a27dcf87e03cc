package com.evdavio.feature.account.domain.data.converter

import account.details.BankingHistory
import account.details.BankingHistoryData
import banking.BankingHistoryState
import com.evdavio.apiclient.data.models.account.history.BankingHistoryDataModel
import com.evdavio.apiclient.data.models.account.history.BankingHistoryResponseModel
import com.evdavio.apiclient.data.models.account.history.BankingHistoryStates
import com.evdavio.core.api.extensions.ErrorResponse
import app.result.ApiResult2 as ApiResult
import app.result.DomainError
import result.map

/**
 * A null result or bankingData gives an empty list, and a null nextOffset is passed on unchanged
 * as nextPageOffset.
 */
internal fun ApiResult<BankingHistoryResponseModel, ErrorResponse>.toBankingHistory(): ApiResult<BankingHistory, DomainError> =
    map {
        BankingHistory(
            bankingData = it.result?.bankingData?.map { data -> data.toData() } ?: emptyList(),
            nextPageOffset = it.result?.nextOffset
        )
    }

private fun BankingHistoryDataModel.toData(): BankingHistoryData =
    BankingHistoryData(
        transactionId = this.transactionId,
        status = when (state) {
            // Only these three states map directly. The else branch turns every other state into
            // PENDING.
            BankingHistoryStates.REJECTED -> BankingHistoryState.REJECTED
            BankingHistoryStates.COMPLETED -> BankingHistoryState.COMPLETED
            BankingHistoryStates.CANCELLED -> BankingHistoryState.CANCELLED
            else -> BankingHistoryState.PENDING
        },
        debit = this.debit,
        credit = this.credit,
        logo = this.logoPaymentMethodUrl,
        createdDate = this.createdDate,
        ribbonText = this.ribbonText
    )
