package observers

import io.reactivex.observers.DisposableSingleObserver
import usecase.BaseSingleMapper

/**
 * Runs [source] with [params]: [onLoading] is told true when the request starts and false when it
 * ends, then [onSuccess] gets the result or [onError] the failure.
 */
fun <P> observeResult(
    source: BaseSingleMapper<P, *>,
    params: P,
    onSuccess: (Any?) -> Unit,
    onError: (Throwable) -> Unit,
    onLoading: (Boolean) -> Unit,
) {
    onLoading(true)
    source.execute(object : DisposableSingleObserver<Any>() {
        override fun onSuccess(result: Any) {
            onLoading(false)
            onSuccess(result)
        }

        override fun onError(error: Throwable) {
            onLoading(false)
            onError(error)
        }
    }, params)
}
