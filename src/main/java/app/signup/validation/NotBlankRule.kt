/*
 * Fails for null, empty or whitespace-only values.
 */
package app.signup.validation

class NotBlankRule(
    override val errorMessage: String? = null
) : SignUpFieldValidation() {

    override suspend fun check(value: String?): Boolean {
        return !value.isNullOrBlank()
    }
}
