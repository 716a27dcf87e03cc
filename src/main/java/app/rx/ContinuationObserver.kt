package app.rx

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes a suspended coroutine with a Single's outcome (the cashier form waits on the fraud
 * check's black box this way); cancelling the coroutine disposes the subscription.
 */
class ContinuationObserver<T>(private val continuation: CancellableContinuation<T>) : SingleObserver<T> {
    override fun onSubscribe(d: Disposable) {
        continuation.invokeOnCancellation { d.dispose() }
    }

    override fun onSuccess(t: T & Any) = continuation.resume(t)

    override fun onError(e: Throwable) = continuation.resumeWithException(e)
}
