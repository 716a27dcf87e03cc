package auth

/**
 * Interface to allow to fetch tokens associated to an identifier.
 */
interface TokenProvider {

    /**
     * Fetches a token for [identifier], or null.
     */
    suspend fun fetchToken(identifier: String): AuthToken?
}
