package apicalls

import callback.ApiObserver
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import usecase.BaseSingleMapper

/**
 * Runs [useCase] for [params] and hands its outcome to one of the three functions: the result,
 * an API error or a network error.
 */
fun <P> executeRequest(
    useCase: BaseSingleMapper<P, *>,
    params: P,
    onSuccess: (Any?) -> Unit,
    onApiError: (BvApiException?) -> Unit,
    onNetworkError: (NetworkConnectionException?) -> Unit
) {
    useCase.execute(object : ApiObserver<Any?>() {
        override fun onSuccess(result: Any) = onSuccess(result)

        override fun onApiError(exception: BvApiException?) = onApiError(exception)

        override fun onNetworkError(exception: NetworkConnectionException?) = onNetworkError(exception)
    }, params)
}
