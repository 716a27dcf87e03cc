/*
 * Holds the checklist question strings and defaults to an empty list when none are given.
 */
package app.responsibility

data class ProblemCheckListUI(
    val questions: List<String> = emptyList()
)
