/*
 * Holds the sign-up API but declares no members of its own.
 */
package signup

import app.signup.SignUpApi
import javax.inject.Inject

class ValidateFieldRepositoryUseCase @Inject constructor(
    private val repository: SignUpApi
)
