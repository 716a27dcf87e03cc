/*
 * Counts the letters, including non-Latin ones, and passes when there are at least minCount.
 */
package app.signup.validation

class MinLettersRule(
    private val minCount: Int,
    errorMessage: String? = null
) : ListStyleLocal<Int>(errorMessage) {

    override suspend fun check(value: String?): Boolean {
        val s = value ?: ""
        // "a1b" has 2 letters, so it passes for minCount 2 and fails for 3.
        return s.count { it.isLetter() } >= minCount
    }
}
