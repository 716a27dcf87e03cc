/*
 * Passes when the value is at most maxLength characters long; null fails.
 */
package app.signup.validation

class MaxLengthRule(
    private val maxLength: Int,
    errorMessage: String?
) : ListStyleLocal<Int>(errorMessage) {

    override suspend fun check(value: String?): Boolean {
        // A null value makes the let result null, and null == true is false.
        return value?.length?.let { it <= maxLength } == true
    }
}
