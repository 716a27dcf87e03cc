/*
 * Changes the password through the auth API and turns the outcome into a ChangePasswordResponse. A
 * failed request gives an unsuccessful response carrying the exception's localized message. A
 * reply whose status reports failure gives an unsuccessful response that keeps the error code only
 * when it is OLD_PASSWORD_FAIL or NEW_PASSWORD_FAIL. Any other reply counts as success.
 */
package com.evdavio.feature.auth.domain.data.repository

import app.auth.ChangePasswordApi
import com.evdavio.apiclient.data.models.account.ChangePasswordRequestModel
import com.evdavio.apiclient.data.services.account.AuthApiService
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.feature.auth.domain.models.ChangePasswordResponse

import javax.inject.Inject

internal class ChangePasswordRepositoryImpl @Inject constructor(
    private val authApiService: AuthApiService
) : ChangePasswordApi, NetworkRepository by NetworkRepositoryDelegate() {

    override suspend fun changePassword(requestModel: ChangePasswordRequestModel): ChangePasswordResponse {

        val result = makeRequest { authApiService.switchPassword(requestModel) }

        val exception = result.exceptionOrNull()
        if (exception == null) {
            val status = result.getOrThrow().status
            // A null status or null isSuccess counts as success, because only an explicit false
            // takes the failure branch.
            return if (status?.isSuccess == false) {
                // For example, errorCode -10 keeps OLD_PASSWORD_FAIL, while -30 falls to the else
                // branch with a null code and only the messages.
                when (status.errorCode) {
                    OLD_PASSWORD_FAIL -> ChangePasswordResponse(
                        isSuccessful = false,
                        errorCode = OLD_PASSWORD_FAIL,
                        errorMessages = status.extractedStatusErrorMessage
                    )
                    NEW_PASSWORD_FAIL -> ChangePasswordResponse(
                        isSuccessful = false,
                        errorCode = NEW_PASSWORD_FAIL,
                        errorMessages = status.extractedStatusErrorMessage
                    )
                    else -> ChangePasswordResponse(
                        isSuccessful = false,
                        errorCode = null,
                        errorMessages = status.extractedStatusErrorMessage
                    )
                }
            } else {
                ChangePasswordResponse(
                    isSuccessful = true,
                    errorCode = null,
                    errorMessages = null
                )
            }
        } else {
            // No error code here, because the request itself failed and there is no reply status
            // to read one from.
            return ChangePasswordResponse(
                isSuccessful = false,
                errorCode = null,
                errorMessages = exception.localizedMessage
            )
        }
    }
}
