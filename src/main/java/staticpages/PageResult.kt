/*
 * Page request outcome: either a possibly null page or an error message.
 */
package staticpages

import com.evdavio.feature.staticpages.domain.api.CurrentPageModel

sealed interface PageResult {
    data class Success(val page: CurrentPageModel?) : PageResult
    data class Failure(val errorMessage: String) : PageResult
}
