/*
 * Pairs a studio's id with its logo string.
 */
package app.casino2

data class StudioPresenterModel(
    val id: Long,
    val logo: String
)
