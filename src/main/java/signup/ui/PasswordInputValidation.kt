/*
 * Holds the outcome of a password check and the message to show with it.
 */
package signup.ui

data class PasswordInputValidation(
    val isValid: Boolean,
    val message: String,
)
