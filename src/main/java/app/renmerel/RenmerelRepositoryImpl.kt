package app.renmerel

import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.feature.renmerel.domain.RenmerelApi
import javax.inject.Inject
import app.analytics.logFailureAsNonFatal

class RenmerelRepositoryImpl @Inject constructor(
    val renmerelApi: RenmerelApi,
) : NetworkRepository by NetworkRepositoryDelegate() {

    /**
     * Returns the free-to-play game URL, or null when the request failed or carried no result.
     */
    suspend fun fetchRenmerelGameUrl(gameId: String): String? {
        // Errors are folded into exceptions first, so a response with no result is a success
        // holding a null URL.
        val url = makeRequest { renmerelApi.fetchFreeToPlayGameUrl(gameId) }
            .foldApiErrorToApiException()
            .map { it.result?.url }
        // A failure is logged as non-fatal and then reduced to null.
        url.logFailureAsNonFatal()
        return url.getOrNull()
    }
}
