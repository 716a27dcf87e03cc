package lifecycle

import callback.ApiObserver
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import usecase.BaseSingleMapper

/**
 * Runs the use case for [params]: its answer goes to [onSuccess], a refusal from the server to
 * [onFailure] and a failed connection to [onError].
 */
fun <P, R : Any> BaseSingleMapper<P, R>.observe(
    params: P,
    onSuccess: (R) -> Unit,
    onFailure: (BvApiException) -> Unit,
    onError: (NetworkConnectionException) -> Unit,
) {
    execute(
        object : ApiObserver<R>() {
            override fun onSuccess(t: R) = onSuccess.invoke(t)
            override fun onApiError(exception: BvApiException) = onFailure(exception)
            override fun onNetworkError(exception: NetworkConnectionException) = onError(exception)
        },
        params,
    )
}
