/*
 * Requests a password reset for a username and reduces the outcome to a TaskResult. Success and
 * API error code -1 both give Idle, and any other error gives Failure carrying that error.
 */
package com.evdavio.feature.auth.domain.usecases

import com.evdavio.core.api.ApiStatusException
import com.evdavio.feature.auth.domain.data.repository.AuthRepository

import javax.inject.Inject

class ResetPasswordUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {

    suspend fun resetPassword(username: String): TaskResult {
        authRepository.resetPassword(username).fold(
            onSuccess = {
                return TaskResult.Idle
            },
            onFailure = {
                if (it is ApiStatusException && it.errorCode == -1) {
                    // Error code -1 is reported as success
                    return TaskResult.Idle
                }
                return TaskResult.Failure(it)
            }
        )
    }
}
