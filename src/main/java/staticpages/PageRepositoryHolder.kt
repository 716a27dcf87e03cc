package staticpages

import com.evdavio.feature.staticpages.domain.api.CurrentPageModel
import javax.inject.Inject

/**
 * Exposes the injected repository as a read-only property that is never reassigned.
 */
class PageRepositoryHolder @Inject constructor(repository: StaticPagesRepository) {
    val repository: StaticPagesRepository = repository

    /** The page with this id (or slug); a failed request throws with its message. */
    suspend fun requestData(id: String): CurrentPageModel? = when (val result = repository.getPageById(id)) {
        is PageResult.Success -> result.page
        is PageResult.Failure -> throw IllegalStateException(result.errorMessage)
    }
}
