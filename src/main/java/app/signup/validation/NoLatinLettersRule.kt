/*
 * Passes when the value contains no ASCII a–z or A–Z letter; null and empty values pass.
 */
package app.signup.validation

class NoLatinLettersRule(
    override val errorMessage: String? = null
) : SignUpFieldValidation() {

    override suspend fun check(value: String?): Boolean {
        val input = value ?: ""
        // Only ASCII letters are excluded, so "é" or Cyrillic text passes; the pattern is compiled
        // again on every call.
        val regexOnlyAZ = Regex("^[^a-zA-Z]*$")
        return regexOnlyAZ.matches(input)
    }
}
