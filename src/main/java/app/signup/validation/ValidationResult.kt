package app.signup.validation

/**
 * Outcome of one sign-up field check: ValidationResult() is a pass without a message.
 */
data class ValidationResult(
    val isValid: Boolean = true,
    val message: String? = null
)
