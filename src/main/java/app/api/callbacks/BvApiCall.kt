/*
 * Lets a caller run an ApiRequester with three plain lambdas instead of subclassing ApiObserver.
 * It wraps the lambdas in an anonymous observer whose callbacks forward one to one, then hands
 * that observer and the parameters to execute.
 */
package app.api.callbacks

import callback.ApiObserver
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.core.api.models.StatusBaseModel
import usecase.ApiRequester

fun <T : Any, P> ApiRequester<P, T>.observe(parameters: P?,
                                                              onSuccess: (item: T) -> Unit,
                                                              onApiError: (exception: BvApiException) -> Unit,
                                                              onNetworkError: (exception: NetworkConnectionException) -> Unit) {
    // parameters is declared P? but is cast to P when it goes to execute. Because P is erased, a
    // null passes through at runtime without a cast error.
    this.execute(object : ApiObserver<T>() {
        override fun onSuccess(result: T) {
            onSuccess.invoke(result)
        }

        override fun onApiError(e: BvApiException) {
            onApiError.invoke(e)
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            onNetworkError.invoke(e)
        }
    }, parameters as P)
}
