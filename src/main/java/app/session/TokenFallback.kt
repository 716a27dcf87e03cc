/*
 * Pairs a token string with a fallback method name; both are immutable.
 */
package app.session

internal class TokenFallback(
    val token: String,
    val fallbackMethod: String,
)
