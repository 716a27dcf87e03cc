/*
 * Holds the title, description and yes and no texts of a confirmation.
 */
package app.content.model

data class Confirmation(
    val title: String,
    val description: String,
    val yes: String,
    val no: String
)
