/*
 * Sends a login-finish request through LoginApiService and reduces the reply to a
 * Result<LoginFinish>. The result passes through one ordered chain: request failures are logged,
 * then folded by foldApiErrorToApiException and logged as non-fatal. A reply without a payload
 * then becomes a failure, and any remaining payload is mapped to the entity.
 */
package com.evdavio.feature.auth.domain.data.repository

import app.analytics.logFailureAsNonFatal
import app.analytics.logThrownException
import com.evdavio.apiclient.data.models.account.LoginFinishRequestModel
import com.evdavio.apiclient.data.services.account.LoginApiService
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.feature.auth.domain.LoginFlowException
import com.evdavio.feature.auth.domain.data.models.LoginFinish
import com.evdavio.feature.auth.domain.data.models.toEntity
import javax.inject.Inject

class PostLoginFinishRepository @Inject constructor(
    private val service: LoginApiService
) : NetworkRepository by NetworkRepositoryDelegate() {

    /**
     * Any exception thrown by toEntity is caught by mapCatching and returned as a failed Result,
     * not thrown to the caller.
     */
    suspend fun loginFinish(
        authOperationToken: String,
        code: String,
        rememberDevice: Boolean,
        method: String
    ): Result<LoginFinish> {
        // Both logging steps run before the payload check, so a success with a null payload fails
        // with IllegalStateException without being logged here.
        return makeRequest {
            service.loginFinish(
                LoginFinishRequestModel(authOperationToken, code, rememberDevice, method)
            )
        }
            .onFailure { e ->
                logThrownException { LoginFlowException("loginFinish | msg:${e.message}") }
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
                model?.toEntity() ?: LoginFinish()
            }
    }
}
