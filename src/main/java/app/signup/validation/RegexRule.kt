/*
 * Passes when the whole value matches the pattern; null fails.
 */
package app.signup.validation

class RegexRule(
    private val regex: String,
    override val errorMessage: String? = null
) : SignUpFieldValidation() {

    override suspend fun check(value: String?): Boolean {
        val str = value ?: return false
        // The pattern is compiled on every call, so a malformed pattern throws here, not when the
        // rule is built.
        val compiled = Regex(regex)
        // matches requires the entire string to match, so pattern "\d+" fails on "a1".
        return compiled.matches(str)
    }
}
