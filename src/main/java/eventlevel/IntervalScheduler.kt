/*
 * Runs a callback repeatedly at a fixed period on the Android main thread.
 */
package eventlevel

import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

object IntervalScheduler {
    val defaultUnit: TimeUnit
        get() = TimeUnit.MILLISECONDS
    fun subscribeEvery(period: Long, timeUnit: TimeUnit, doOnEach:() -> Unit): Disposable {
        // interval first fires one period after subscribing, and the caller must dispose the
        // returned Disposable to stop the callbacks.
        val disposable = Observable.interval(period, timeUnit)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe { doOnEach.invoke() }
        return disposable
    }
}
