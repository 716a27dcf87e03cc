/*
 * Injectable wrapper exposing the sign-up data cache; it declares no operations.
 */
package signup

import app.signup.SignUpDataCache
import javax.inject.Inject

class FetchInitialSignUpUseCase @Inject constructor(
    val cache: SignUpDataCache
)
