/*
 * Counts the digits anywhere in the value and passes when there are at least minCount.
 */
package app.signup.validation

class MinDigitsRule(
    private val minCount: Int,
    errorMessage: String? = null
) : ListStyleLocal<Int>(errorMessage) {

    override suspend fun check(value: String?): Boolean {
        val s = value ?: ""
        // Null counts as empty, so it passes only if minCount is 0 or less.
        return s.count { it.isDigit() } >= minCount
    }
}
