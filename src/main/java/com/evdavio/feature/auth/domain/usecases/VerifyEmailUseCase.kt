/*
 * Checks an email through the registration repository and maps the response to a StepResult.
 * Repository failures pass through as Failure.
 */
package com.evdavio.feature.auth.domain.usecases

import com.evdavio.feature.auth.domain.data.repository.RegistrationRepository

import javax.inject.Inject

class VerifyEmailUseCase @Inject constructor(
    private val registrationRepository: RegistrationRepository
) {

    suspend fun verifyEmail(email: String): StepResult {
        val result = registrationRepository.verifyEmail(email)
        return result.fold(
            onSuccess = { verifyEmailResult ->
                if (verifyEmailResult.available) StepResult.Cancelled
                else when (verifyEmailResult.errorCode) {
                    EMAIL_AVAILABILITY_STATUS_AVAILABLE -> StepResult.Unstarted
                    EMAIL_AVAILABILITY_STATUS_EXISTING_USER -> StepResult.Completed
                    else -> StepResult.Failure(error = IllegalStateException("Invalid error code"))
                }
            },
            onFailure = {
                return StepResult.Failure(it)
            }
        )
    }

    /**
     * These codes are compared with errorCode only when the response reports available as false.
     */
    companion object {
        const val EMAIL_AVAILABILITY_STATUS_AVAILABLE: Int = 0
        const val EMAIL_AVAILABILITY_STATUS_EXISTING_USER: Int = 1
    }
}
