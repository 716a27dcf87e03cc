/*
 * Passes only for text that String.toBoolean reads as true, and fails for null.
 */
package app.signup.validation

class BooleanStringRule : SignUpFieldValidation() {

    override val errorMessage: String? = ""

    override suspend fun check(value: String?): Boolean {
        // toBoolean ignores case, so "TRUE" passes while "yes" or "1" fails.
        return value?.toBoolean() ?: false
    }
}
