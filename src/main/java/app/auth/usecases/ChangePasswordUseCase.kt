/*
 * Holds an injected ChangePasswordApi as a public property and defines no operations of its own.
 */
package app.auth.usecases

import app.auth.ChangePasswordApi
import javax.inject.Inject

class ChangePasswordUseCase @Inject constructor(
    val repository: ChangePasswordApi
)
