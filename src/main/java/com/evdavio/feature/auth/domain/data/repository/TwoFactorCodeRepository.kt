/*
 * Wraps the two-factor resend call. makeRequest, from the delegated NetworkRepository, runs the
 * service call, API errors become exceptions inside the Result, and a success yields only the
 * payload.
 */
package com.evdavio.feature.auth.domain.data.repository

import com.evdavio.apiclient.data.models.account.Resend2FACodeModel
import com.evdavio.apiclient.data.models.account.Resend2FACodeRequestModel
import com.evdavio.apiclient.data.services.account.AuthApiService
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import javax.inject.Inject

/**
 * Each request helper comes from NetworkRepositoryDelegate by delegation, so the class itself
 * holds only the service.
 */
class TwoFactorCodeRepository @Inject constructor(
    private val service: AuthApiService
) : NetworkRepository by NetworkRepositoryDelegate() {

    /** Sends the login's code again (account/resend_2facode); a refused status is a failure. */
    suspend fun resend2FACode(authOperationToken: String): Result<Resend2FACodeModel> =
        makeRequest { service.resend2FACode(Resend2FACodeRequestModel(authOperationToken)) }
            .foldApiErrorToApiException()
            .map { it.payload }
}
