/*
 * Converts a banking-history API response into the domain BankingHistory. Each transaction row is
 * mapped with toData, and its status is collapsed into one of four BankingStatus values.
 */
package com.evdavio.feature.account.domain.data.converter

import account.details.BankingHistory
import account.details.BankingHistoryData
import banking.BankingStatus
import com.evdavio.apiclient.data.models.account.history.BankingHistoryDataModel
import com.evdavio.apiclient.data.models.account.history.BankingHistoryResponseModel
import com.evdavio.apiclient.data.models.account.history.BankingHistoryStates
import com.evdavio.core.api.extensions.ErrorResponse
import app.result.ApiResult2 as ApiResult
import app.result.DomainError
import app.result.mapSuccess

/**
 * A null result or bankingData gives an empty list, and a null nextOffset is passed on unchanged
 * as nextOffset.
 */
internal fun ApiResult<BankingHistoryResponseModel, ErrorResponse>.toBankingHistory(): ApiResult<BankingHistory, DomainError> =
    mapSuccess {
        BankingHistory(
            bankingData = it.result?.bankingData?.map { data -> data.toData() } ?: emptyList(),
            nextOffset = it.result?.nextOffset
        )
    }

/**
 * Copies the id, amounts, logo URL, date and ribbon text unchanged. Only the state is translated.
 */
private fun BankingHistoryDataModel.toData(): BankingHistoryData =
    BankingHistoryData(
        transactionId = this.transactionId,
        state = when (getStatusState()) {
            // REJECTED, COMPLETED and CANCELLED map to the BankingStatus of the same name. Any
            // other getStatusState() result becomes PENDING.
            BankingHistoryStates.REJECTED -> BankingStatus.REJECTED
            BankingHistoryStates.COMPLETED -> BankingStatus.COMPLETED
            BankingHistoryStates.CANCELLED -> BankingStatus.CANCELLED
            else -> BankingStatus.PENDING
        },
        debit = this.debit,
        credit = this.credit,
        logoPaymentMethodUrl = this.logoPaymentMethodUrl,
        createdDate = this.createdDate,
        ribbonText = this.ribbonText
    )
