/*
 * Passes when every character is a letter; empty and null values pass.
 */
package app.signup.validation

class LettersOnlyRule(
    override val errorMessage: String? = null
) : SignUpFieldValidation() {

    override suspend fun check(value: String?): Boolean {
        val s = value ?: ""
        // Non-Latin letters count as letters here, so "ßé" passes.
        return s.all { it.isLetter() }
    }
}
