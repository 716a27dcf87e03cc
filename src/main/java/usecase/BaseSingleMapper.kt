package usecase

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

/**
 * A use case that makes one request as a Single: [execute] builds it for the given params, maps
 * the response when the subclass gives a mapper, runs it on the io scheduler and hands the result
 * to the observer (an ApiObserver) on the main thread. [cancel] drops every pending request.
 *
 * [kind] is 1 for a plain request, 2 for a request with a mapper, 0 for one whose caller passes
 * the Single itself.
 */
abstract class BaseSingleMapper<P, R>(val kind: Int) {
    private val disposables = CompositeDisposable()

    /** The request for [params]. */
    protected open fun buildSingle(params: P): Single<*> =
        throw UnsupportedOperationException("${javaClass.simpleName} takes its Single from the caller")

    /** The io.reactivex Function that turns the response into the result, or null to pass it on as it is. */
    protected open fun mapper(params: P): Any? = null

    fun execute(observer: DisposableSingleObserver<*>, params: P) {
        @Suppress("UNCHECKED_CAST")
        var single = buildSingle(params) as Single<Any?>
        @Suppress("UNCHECKED_CAST")
        (mapper(params) as Function<Any?, Any?>?)?.let { single = single.map(it) }
        execute(observer, single)
    }

    @JvmName("executeSingle")
    fun execute(subscriber: DisposableSingleObserver<*>, func: Single<*>) {
        @Suppress("UNCHECKED_CAST")
        disposables.add(
            (func as Single<Any?>).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber as DisposableSingleObserver<Any?>)
        )
    }

    fun cancel() = disposables.clear()
}
