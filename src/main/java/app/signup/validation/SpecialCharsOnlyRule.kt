/*
 * Removes letters and digits, then passes only if every remaining character is listed in
 * allowedSymbols.
 */
package app.signup.validation

class SpecialCharsOnlyRule(
    private val allowedSymbols: String,
    override val errorMessage: String? = null
) : SignUpFieldValidation() {

    override suspend fun check(value: String?): Boolean {
        val str = value ?: ""
        val filtered = str.filterNot { it.isLetterOrDigit() }
        // Letters and digits always pass; with allowed "_", "ab_1" passes and "a b" fails because
        // the space is not allowed.
        return filtered.all { it in allowedSymbols }
    }
}
