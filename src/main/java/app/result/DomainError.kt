/*
 * Holds an optional title and description for an error; both default to null.
 */
package app.result

data class DomainError(
    val title: String? = null,
    val description: String? = null,
)
