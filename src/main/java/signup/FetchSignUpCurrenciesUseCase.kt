/*
 * Injectable holder of the sign-up data cache; it declares no operations.
 */
package signup

import app.signup.SignUpDataCache
import javax.inject.Inject

class FetchSignUpCurrenciesUseCase @Inject constructor(
    private val repository: SignUpDataCache
)
