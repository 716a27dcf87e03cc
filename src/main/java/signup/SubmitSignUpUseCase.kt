/*
 * Submits sign-up form fields as a string map and returns the API's boolean result.
 */
package signup

import app.signup.SignUpApi
import javax.inject.Inject

class SubmitSignUpUseCase @Inject constructor(
    val repository: SignUpApi
) {
    suspend fun execute(body: Map<String, String>): Boolean = repository.signUp(body)
}
