/*
 * Sends the web login post for an authentication id, forgeryStateId and action, and returns the
 * reply as a LoginFinish result. The call runs through the delegated makeRequest, API errors are
 * folded into an exception by foldApiErrorToApiException, and only a successful reply is mapped
 * from its result field.
 */
package com.evdavio.feature.auth.domain.data.repository

import com.evdavio.apiclient.data.models.account.authweb.PosLoginWebRequestModel
import com.evdavio.apiclient.data.models.account.authweb.PosLoginWebResponseModel
import com.evdavio.apiclient.data.services.account.AuthenticationOauthApiService
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.feature.auth.domain.data.models.LoginFinish
import com.evdavio.feature.auth.domain.data.models.toEntity

import javax.inject.Inject

class AuthenticationOauthRepository @Inject constructor(
    private val service: AuthenticationOauthApiService,
) : NetworkRepository by NetworkRepositoryDelegate() {

    suspend fun loginWebPost(
        authenticationId: String,
        forgeryStateId: String,
        action: String
    ): Result<LoginFinish> = makeRequest {
        // The three arguments are passed by position, so their order must match the request
        // model's constructor parameters.
        service.loginWebPostAuth(
            PosLoginWebRequestModel(
                authenticationId,
                forgeryStateId,
                action
            )
        )
    }.foldApiErrorToApiException<PosLoginWebResponseModel>().map {
        it.result.toEntity()
    }
}
