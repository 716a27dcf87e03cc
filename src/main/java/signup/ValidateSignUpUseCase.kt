/*
 * Injectable holder of the sign-up API; it declares no operations.
 */
package signup

import app.signup.SignUpApi
import javax.inject.Inject

class ValidateSignUpUseCase @Inject constructor(
    val repository: SignUpApi
)
