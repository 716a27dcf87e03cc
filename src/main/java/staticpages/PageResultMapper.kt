/*
 * Converts a Kotlin Result holding page details into a PageResult, keeping only the page or the
 * failure's message.
 */
package staticpages

import com.evdavio.feature.staticpages.domain.api.models.StaticPagesDetailModel

import kotlin.Result

object PageResultMapper {

    fun toPageResult(result: Result<StaticPagesDetailModel>): PageResult {
        val exception = result.exceptionOrNull()
        return if (exception == null) {
            PageResult.Success(result.getOrThrow().page)
        } else {
            // A failure whose exception has no message becomes a Failure with an empty string.
            PageResult.Failure(exception.message.orEmpty())
        }
    }
}
