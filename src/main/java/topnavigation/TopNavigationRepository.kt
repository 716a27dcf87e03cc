/*
 * Fetches the top navigation tree from the API and converts it into TopNavigationItem values. The
 * request result has API errors folded into a failure, is logged, has its payload converted
 * recursively, and falls back to an empty list.
 */
package topnavigation

import app.analytics.logFailureAsNonFatal
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.feature.topnavigation.domain.TopNavigationApi
import com.evdavio.feature.topnavigation.domain.data.TopNavigationResponse
import javax.inject.Inject

class TopNavigationRepository @Inject constructor(private val api: TopNavigationApi) : NetworkRepository by NetworkRepositoryDelegate() {

    // Returns the navigation tree, or an empty list when the request fails.
    suspend fun getTopNavigationModel(): List<TopNavigationItem> {
        // apply hands back the same value, so the logging step sits in the chain without changing
        // the result passed on.
        return makeRequest { api.getTopNavigation() }
            .foldApiErrorToApiException<TopNavigationResponse>()
            .apply { logFailureAsNonFatal() }
            .map { it.result.toTopNavigationItems() }
            .getOrDefault(emptyList())
    }

    /**
     * Recurses through childrenLinks to any depth; null childrenLinks or badges become empty
     * lists, so a leaf never carries null.
     */
    private fun List<TopNavigationResponse.NavigationItem>.toTopNavigationItems(): List<TopNavigationItem> {
        return map {
            TopNavigationItem(
                id = it.id,
                label = it.label,
                title = it.title,
                name = it.name,
                path = it.path,
                icon = it.icon,
                cta = it.cta,
                childrenLinks = it.childrenLinks?.toTopNavigationItems() ?: emptyList(),
                badges = it.badges ?: emptyList()
            )
        }
    }
}
