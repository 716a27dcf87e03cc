/*
 * Passes when every character is a digit; empty and null values pass.
 */
package app.signup.validation

class DigitsOnlyRule(
    override val errorMessage: String? = null
) : SignUpFieldValidation() {

    override suspend fun check(value: String?): Boolean {
        val s = value ?: ""
        // all is true on an empty string, which is why "" passes.
        return s.all { it.isDigit() }
    }
}
