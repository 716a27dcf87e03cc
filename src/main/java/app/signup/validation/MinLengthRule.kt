/*
 * Passes when the value has at least minLength characters; null is measured as length 0.
 */
package app.signup.validation

class MinLengthRule(
    private val minLength: Int,
    errorMessage: String?
) : ListStyleLocal<Int>(errorMessage) {
    override suspend fun check(value: String?): Boolean {
        return (value ?: "").length >= minLength
    }
}
