/*
 * Sends a login-start request through LoginApiService and reduces the reply to a
 * Result<LoginStart>. The steps mirror the login-finish chain: request failures are logged through
 * handleFailure, then folded by foldApiErrorToApiException and logged as non-fatal. A reply
 * without a payload becomes a failure, and the payload is otherwise mapped to the entity.
 */
package com.evdavio.feature.auth.domain.data.repository

import app.analytics.logFailureAsNonFatal
import app.analytics.logThrownException
import com.evdavio.apiclient.data.models.account.LoginStartRequestModel
import com.evdavio.apiclient.data.models.account.tracking.TrackingModel
import com.evdavio.apiclient.data.services.account.LoginApiService
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.feature.auth.domain.LoginFlowException
import com.evdavio.feature.auth.domain.data.models.LoginStart
import com.evdavio.feature.auth.domain.data.models.toEntity
import javax.inject.Inject

class PostLoginStartRepository @Inject constructor(
    private val service: LoginApiService
) : NetworkRepository by NetworkRepositoryDelegate() {

    /**
     * All seven arguments go into LoginStartRequestModel in declaration order. The returned Result
     * fails on request errors, on a missing payload, or if toEntity throws.
     */
    suspend fun loginStart(
        username: String,
        password: String,
        authMode: String,
        clientId: String,
        ioBB: String,
        tokenKey: String,
        tracking: TrackingModel
    ): Result<LoginStart> {
        // Logging happens before the payload check, so a null payload produces an
        // IllegalStateException failure that these logging steps never see.
        return makeRequest {
            service.loginStart(
                LoginStartRequestModel(username, password, authMode, clientId, ioBB, tokenKey, tracking)
            )
        }
            .onFailure { e ->
                logThrownException { handleFailure(e) }
            }
            .foldApiErrorToApiException()
            .also { it.logFailureAsNonFatal() }
            // A successful response without a payload is treated as a failure
            .fold(
                onSuccess = { model ->
                    model.payload?.let { Result.success(it) }
                        ?: Result.failure(IllegalStateException("Payload must not be null"))
                },
                onFailure = { Result.failure(it) }
            )
            .mapCatching { model ->
                model?.toEntity() ?: LoginStart()
            }
    }

    companion object {
        /** The exception logged for a failed login start; it carries only the failure's message. */
        @JvmStatic
        fun handleFailure(e: Throwable) = LoginFlowException("loginStart | msg:${e.message}")
    }
}
