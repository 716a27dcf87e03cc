package worldcup.leaderboard

import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.StatusBaseModel
import io.reactivex.functions.Function

/**
 * The mapper the leaderboard requests share: the answer body's result; a failed status ends the request with a
 * BvApiException, which ApiObserver hands to onApiError (a failed HTTP answer has ended it before, in BaseSingleMapper).
 */
internal fun <T : StatusBaseModel> resultOf(result: (T) -> Any) = Function<T, Any> { body ->
    val status = body.status
    if (status != null && !status.isSuccess) throw BvApiException(status)
    result(body)
}

/** A next-page link's query ("page=2&size=20") as the paged requests send it back; "" for the first page. */
internal fun nextPageQuery(nextPage: String): Map<String, Int> =
    nextPage.substringAfter('?').split('&').mapNotNull { pair ->
        val value = pair.substringAfter('=', "").toIntOrNull()
        if (value == null) null else pair.substringBefore('=') to value
    }.toMap()
