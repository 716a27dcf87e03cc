/*
 * Counts the uppercase characters and passes when there are at least minCount; null counts as
 * empty.
 */
package app.signup.validation

class MinUppercaseRule(
    private val minCount: Int,
    errorMessage: String?
) : ListStyleLocal<Int>(errorMessage) {
    override suspend fun check(value: String?): Boolean {
        val s = value ?: ""
        // "ABc" gives 2.
        return s.count { it.isUpperCase() } >= minCount
    }
}
