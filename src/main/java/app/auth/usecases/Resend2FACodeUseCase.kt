/*
 * Asks the repository to resend a two-factor code for an account token and turns its outcome into
 * a CoolDownResult.
 */
package app.auth.usecases

import com.evdavio.feature.auth.domain.data.repository.TwoFactorCodeRepository

import javax.inject.Inject

class Resend2FACodeUseCase @Inject constructor(
    private val repository: TwoFactorCodeRepository
) {
    suspend operator fun invoke(accountToken: String): CoolDownResult {
        // Success carries the response's cooldown period, while failure keeps the whole error
        // object rather than only its message.
        return repository.resend2FACode(accountToken)
            .fold(
                onSuccess = { response ->
                    CoolDownResult.Success(response.cooldownPeriod)
                },
                onFailure = { error ->
                    CoolDownResult.Failure(error)
                }
            )
    }
}
