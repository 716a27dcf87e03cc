/*
 * Pairs a last-login text with a session-duration text, both plain strings.
 */
package account4

data class SessionDetails(val lastLogin: String, val sessionDuration: String)
