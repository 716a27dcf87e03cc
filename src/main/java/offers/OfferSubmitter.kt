package offers

/**
 * Every argument may be null. The result is untyped and may be null.
 */
interface OfferSubmitter {
    suspend fun submit(
        offerId: String?,
        timeoutMillis: Long?,
        token: String?
    ): Any?
}
