package callback

import app.core.OffersSwitchFunction
import app.di.lambdas.DispatchingFunction
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException

/**
 * Routes API results to the given callbacks; API errors fall back to [error] when no
 * [apiErrorCallback] is set.
 */
@Suppress("UNCHECKED_CAST")
class ResultCallback<T>(
    val success: (result: T) -> Unit = OffersSwitchFunction(4) as (T) -> Unit,
    val error: (e: Exception?) -> Unit = DispatchingFunction(8) as (Exception?) -> Unit,
    val apiErrorCallback: ((e: BvApiException?) -> Unit)? = null
) : ApiObserver<T>() {

    override fun onApiError(e: BvApiException?) {
        // A set apiErrorCallback takes every API error, so error then only sees network failures.
        if (apiErrorCallback != null) {
            apiErrorCallback.invoke(e)
        } else {
            error(e)
        }
    }

    /**
     * Network errors always go to error, even when apiErrorCallback is set.
     */
    override fun onNetworkError(e: NetworkConnectionException?) {
        error(e)
    }

    override fun onSuccess(o: T & Any) {
        success(o)
    }

}
