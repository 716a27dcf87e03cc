/*
 * Loads one page of banking history through BankingService and converts the wrapped response into
 * a domain result.
 */
package com.evdavio.feature.account.domain.data.repository

import account.details.BankingHistory
import accountrepository.BankingHistoryRepository
import app.result.ApiResult2
import app.result.DomainError
import app.result.requestAsResult
import com.evdavio.apiclient.data.services.account.BankingService
import com.evdavio.feature.account.domain.data.converter.toBankingHistory

class BankingHistoryRepositoryImpl(
    private val service: BankingService
) : BankingHistoryRepository {

    /**
     * The page is passed on unchanged, null included. requestAsResult wraps the call, and
     * toBankingHistory converts its result.
     */
    override suspend fun getBankingHistory(
        page: Int?
    ): ApiResult2<BankingHistory, DomainError> =
        requestAsResult { service.getHistory(page) }.toBankingHistory()
}
