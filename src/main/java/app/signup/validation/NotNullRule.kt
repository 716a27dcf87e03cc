/*
 * Passes for any non-null value, including the empty string.
 */
package app.signup.validation

class NotNullRule(
    override val errorMessage: String? = null
) : SignUpFieldValidation() {

    override suspend fun check(value: String?): Boolean {
        return value != null
    }
}
