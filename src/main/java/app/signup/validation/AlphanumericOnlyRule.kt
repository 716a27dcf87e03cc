/*
 * Passes only when the value contains no letter or digit at all; null counts as empty and passes.
 */
package app.signup.validation

class AlphanumericOnlyRule(
    override val errorMessage: String? = null
) : SignUpFieldValidation() {

    override suspend fun check(value: String?): Boolean {
        val s = value ?: ""
        // For example, "#!" passes and "a!" fails.
        return s.none { it.isLetterOrDigit() }
    }
}
