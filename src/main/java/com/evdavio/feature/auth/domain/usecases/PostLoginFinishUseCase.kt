/*
 * Completes a login through the repository and maps the result to a LoginResult. Success carries
 * the repository's value, API error code -52 becomes LoginSuspended with the error's message, and
 * any other failure becomes Failure.
 */
package com.evdavio.feature.auth.domain.usecases

import com.evdavio.core.api.ApiStatusException
import com.evdavio.feature.auth.domain.data.repository.PostLoginFinishRepository

import javax.inject.Inject

class PostLoginFinishUseCase @Inject constructor(
    private val postLoginFinishRepository: PostLoginFinishRepository
) {

    suspend fun finishLogin(username: String, password: String, thirdParty: Boolean, sessionId: String): LoginResult {
        val result = postLoginFinishRepository.loginFinish(username, password, thirdParty, sessionId)
        return result.fold(
            onSuccess = {
                return LoginResult.Success(it)
            },
            onFailure = {
               if(it is ApiStatusException && it.errorCode == -52) {
                   return LoginResult.LoginSuspended(it.message!!)
               } else
                   return LoginResult.Failure(it)
            })
    }
}
