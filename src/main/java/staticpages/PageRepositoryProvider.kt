package staticpages

import com.evdavio.feature.staticpages.domain.api.CurrentPageModel
import javax.inject.Inject

/**
 * Returns the same injected instance on every call rather than creating one.
 */
class PageRepositoryProvider @Inject constructor(private val repository: StaticPagesRepository) {
    fun getRepository() = repository

    /** The page with this content tag; a failed request throws with its message. */
    suspend fun requestData(contentTag: String): CurrentPageModel? = when (val result = repository.getPageByContentTag(contentTag)) {
        is PageResult.Success -> result.page
        is PageResult.Failure -> throw IllegalStateException(result.errorMessage)
    }
}
