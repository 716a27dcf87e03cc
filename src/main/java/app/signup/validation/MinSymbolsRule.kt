/*
 * Counts how many characters of the value appear in allowedSymbols and passes when the count
 * reaches minCount.
 */
package app.signup.validation

class MinSymbolsRule(
    private val allowedSymbols: String,
    private val minCount: Int,
    errorMessage: String? = null
) : ListStyleLocal<Int>(errorMessage) {
    override suspend fun check(value: String?): Boolean {
        val s = value ?: ""
        // Every occurrence in the value counts, so "!!" with allowed "!" gives 2.
        return s.count { it in allowedSymbols } >= minCount
    }
}
