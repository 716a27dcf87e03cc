/*
 * Wraps the account authentication API calls and turns each one into a Kotlin Result. Each method
 * builds its request, runs it through the delegated makeRequest and foldApiErrorToApiException
 * helpers, and then reshapes the successful value.
 */
package com.evdavio.feature.auth.domain.data.repository

import com.evdavio.apiclient.data.models.account.PasswordValidationRulesApiModel
import com.evdavio.apiclient.data.models.account.ResetPasswordRequestModel
import com.evdavio.apiclient.data.models.account.UpdatePasswordRequestModel
import com.evdavio.apiclient.data.services.account.AuthApiService
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.core.api.models.ApiResult
import javax.inject.Inject
import app.compose.models.PasswordValidationRules

/**
 * The delegation creates a fresh NetworkRepositoryDelegate for each AuthRepository, which supplies
 * the request helpers used below.
 */
class AuthRepository @Inject constructor(
    private val service: AuthApiService
) : NetworkRepository by NetworkRepositoryDelegate() {

    /**
     * The API model is copied field by field into the app model, and getOrNull turns any failure
     * into null, so callers lose the cause.
     */
    suspend fun fetchPasswordsValidationRules(): PasswordValidationRules? =
        makeRequest { service.passwordValidationRules() }.foldApiErrorToApiException()
            .foldNullResultToFailure<ApiResult<PasswordValidationRulesApiModel>, PasswordValidationRulesApiModel>()
            .map { result: PasswordValidationRulesApiModel ->
                PasswordValidationRules(
                    minSize = result.minSize,
                    maxSize = result.maxSize,
                    minLetters = result.minLetters,
                    minLowerCased = result.minLowercased,
                    minUpperCased = result.minUppercased,
                    minDigits = result.minDigits,
                    minSymbols = result.minSymbols,
                    allowedSymbols = result.allowedSymbols
                )
            }.getOrNull()


    /**
     * The empty map drops the response payload and keeps only success or the failure's exception.
     */
    suspend fun resetPassword(userName: String): Result<Unit> =
        makeRequest {
            service.resetPassword(ResetPasswordRequestModel(username = userName))
        }.foldApiErrorToApiException()
            .map { }

    suspend fun updatePassword(password: String, code: String, username: String): Result<Unit> =
        makeRequest {
            // The arguments are passed by position, so their order must match the
            // UpdatePasswordRequestModel constructor.
            service.updatePassword(UpdatePasswordRequestModel(password, code, username))
        }.foldApiErrorToApiException()
            .map { }
}
