package worldcup.leaderboard

import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.StatusBaseModel
import io.reactivex.functions.Function
import retrofit2.Response

/**
 * The mapper the leaderboard requests share: the answer's result; a failed answer or status ends the request with a
 * BvApiException, which ApiObserver hands to onApiError.
 */
internal fun <T : StatusBaseModel> resultOf(result: (T) -> Any) = Function<Response<T>, Any> { response ->
    val body = response.body()
    val status = body?.status
    when {
        !response.isSuccessful || body == null -> throw BvApiException(response.code())
        status != null && !status.isSuccess -> throw BvApiException(status)
        else -> result(body)
    }
}

/** A next-page link's query ("page=2&size=20") as the paged requests send it back; "" for the first page. */
internal fun nextPageQuery(nextPage: String): Map<String, Int> =
    nextPage.substringAfter('?').split('&').mapNotNull { pair ->
        val value = pair.substringAfter('=', "").toIntOrNull()
        if (value == null) null else pair.substringBefore('=') to value
    }.toMap()
