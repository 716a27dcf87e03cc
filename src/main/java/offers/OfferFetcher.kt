/*
 * Suspending lookup keyed by a string input, with an untyped result that may be null.
 */
package offers

interface OfferFetcher {
    suspend fun fetch(
        input: String
    ): Any?
}
