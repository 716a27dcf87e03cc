package auth

/**
 * A token associated to an identifier.
 *
 * @param identifier the identifier the token belongs to
 * @param token the token value
 * @param expirationDateMillis a timestamp with expiration date
 */
data class AuthToken(
    val identifier: String,
    val token: String,
    val expirationDateMillis: Long
)
