/*
 * Counts the lowercase characters and passes when there are at least minCount; null counts as
 * empty.
 */
package app.signup.validation

class MinLowercaseRule(
    private val minCount: Int,
    errorMessage: String? = null
) : ListStyleLocal<Int>(errorMessage) {

    override suspend fun check(value: String?): Boolean {
        val s = value ?: ""
        // "aB" gives 1, so it fails when minCount is 2.
        return s.count { it.isLowerCase() } >= minCount
    }
}
