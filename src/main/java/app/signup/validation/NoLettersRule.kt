/*
 * Passes when the value contains no letter of any script; null and empty values pass.
 */
package app.signup.validation

class NoLettersRule(
    override val errorMessage: String? = null
) : SignUpFieldValidation() {

    override suspend fun check(value: String?): Boolean {
        val s = value ?: ""
        return s.none { it.isLetter() }
    }
}
