/*
 * Starts email verification for the account through the API service. The request goes through
 * makeRequest, and its result is passed through foldApiErrorToApiException and then mapToEntity to
 * produce an EmailSendResult.
 */
package com.evdavio.feature.account.domain.data.repository

import account.domain.interactors.EmailSendResult
import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.feature.account.domain.data.mapper.mapToEntity
import javax.inject.Inject

/**
 * makeRequest and the other NetworkRepository members come from the NetworkRepositoryDelegate
 * instance created here.
 */
class AccountEmailRepository @Inject constructor(
    private val service: AccountApiService
) : NetworkRepository by NetworkRepositoryDelegate() {

    /**
     * Starts email verification.
     */
    suspend fun startEmailVerification(): EmailSendResult =
        makeRequest { service.startEmailVerification() }
            .foldApiErrorToApiException()
            .mapToEntity()
}
