/*
 * A choice with a numeric id, its text and its button text.
 */
package app.content.model

data class Option(
    val id: Long,
    val text: String,
    val buttonText: String
)
