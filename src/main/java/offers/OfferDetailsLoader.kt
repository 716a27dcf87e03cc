package offers

/**
 * Suspending load. Unlike the fetcher and submitter, its result is never null.
 */
interface OfferDetailsLoader {
    suspend fun load(
        intent: String,
        language: String,
        isFollowup: Boolean
    ): Any
}
