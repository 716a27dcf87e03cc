/*
 * Pairs a password with an expiry time; as a plain class it compares by identity, not by its
 * fields.
 */
package app.content.model

class TimedPassword(
    val expiryTime: Long,
    val password: String,
)
