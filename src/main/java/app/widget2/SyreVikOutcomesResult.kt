/*
 * Outcome of an outcomes lookup, holding descriptions on success or an optional message on error.
 */
package app.widget2

sealed class SyreVikOutcomesResult {
    data class Success(val outcomes: List<String>) : SyreVikOutcomesResult()
    data class Error(val message: String?) : SyreVikOutcomesResult()
}
