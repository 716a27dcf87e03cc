/*
 * Immutable result with an id, title, subtitle and boolean flag; equality compares all four.
 */
package app.signup.entities

data class BrimeTixResult(
    val id: String,
    val title: String,
    val subtitle: String,
    val isRetrievable: Boolean
)
