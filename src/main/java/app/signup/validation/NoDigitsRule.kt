/*
 * Passes when the value contains no digit; empty and null values pass.
 */
package app.signup.validation

class NoDigitsRule(
    override val errorMessage: String? = null
) : SignUpFieldValidation() {

    override suspend fun check(value: String?): Boolean {
        val s = value ?: ""
        return s.none { it.isDigit() }
    }
}
