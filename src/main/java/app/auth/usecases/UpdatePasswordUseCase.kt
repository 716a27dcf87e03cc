/*
 * Forwards a password change to the auth repository and maps its Result onto an AuthResult.
 */
package app.auth.usecases

import com.evdavio.feature.auth.domain.data.repository.AuthRepository
import javax.inject.Inject

class UpdatePasswordUseCase @Inject constructor(private val repository: AuthRepository) {

    suspend operator fun invoke(
        oldPassword: String,
        newPassword: String,
        confirmPassword: String
    ): AuthResult {
        val error = repository.updatePassword(
            oldPassword,
            newPassword,
            confirmPassword
        ).exceptionOrNull()
        // Any exception collapses to its message, which may be null; the exception itself is
        // dropped.
        return if (error == null) AuthResult.Success else AuthResult.Failure(error.message)
    }
}
