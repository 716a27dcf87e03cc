/*
 * Fetches or creates the user account through the account API service and returns it as a Result
 * of the domain Account. Each method wraps the service call in makeRequest from the delegated
 * NetworkRepository, passes the outcome through foldApiErrorToApiException, then maps a success to
 * Account with toEntity.
 */
package com.evdavio.feature.auth.domain.data.repository

import com.evdavio.apiclient.data.models.account.CreateAccountModel
import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.feature.auth.domain.data.models.Account
import com.evdavio.feature.auth.domain.data.models.toEntity

import javax.inject.Inject

class AccountRepository @Inject constructor(
    private val service: AccountApiService
) : NetworkRepository by NetworkRepositoryDelegate() {

    /**
     * With the default empty token, this calls the service's no-argument fetchAccount. Any
     * non-empty token is passed through to fetchAccount.
     */
    suspend fun getAccount(token: String = ""): Result<Account> =
        makeRequest { if (token.isNotEmpty()) service.fetchAccount(token) else service.fetchAccount() }
            .foldApiErrorToApiException()
            .map { it.toEntity() }

    suspend fun createAccount(accountModel: CreateAccountModel?): Result<Account> =
        makeRequest { service.createAccount(accountModel) }
            .foldApiErrorToApiException()
            .map { it.toEntity() }
}
