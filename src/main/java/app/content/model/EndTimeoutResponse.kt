/*
 * Reports whether a timeout has ended; hasEnded is true unless given.
 */
package app.content.model

data class EndTimeoutResponse(
    val hasEnded: Boolean = true
)
