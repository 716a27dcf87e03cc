/*
 * Fetches static pages from the API service by content tag or by id, runs each call through the
 * delegated makeRequest and foldApiErrorToApiException steps, and maps the resulting Result to a
 * PageResult.
 */
package staticpages

import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.feature.staticpages.domain.api.StaticPagesApiService

import javax.inject.Inject

class StaticPagesRepository @Inject constructor(
    private val apiService: StaticPagesApiService,
) : NetworkRepository by NetworkRepositoryDelegate() {

    suspend fun getPageByContentTag(contentTag: String): PageResult {
        // A failed Result comes back as PageResult.Failure, not as a thrown exception.
        return PageResultMapper.toPageResult(
                makeRequest {
                    apiService.getStaticPageByContentTag(contentTag)
                }.foldApiErrorToApiException(),
            )
    }

    suspend fun getPageById(contentPageId: String): PageResult {
        // Same path as the content tag lookup, but keyed by page id.
        return PageResultMapper.toPageResult(
                makeRequest {
                    apiService.getStaticPageById(contentPageId)
                }.foldApiErrorToApiException(),
            )
    }
}
