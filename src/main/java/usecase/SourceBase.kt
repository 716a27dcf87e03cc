package usecase

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import reactive.functions.ActionRunnable

/**
 * A use case that makes two requests at once: [execute] zips the primary and the secondary
 * request (each retrofit Response turned into its body, as in BaseSingleMapper), joins the two
 * bodies with the subclass's default value, runs on the io scheduler and hands the result R to
 * the observer (an ApiObserver) on the main thread. [cancel] drops every pending request.
 */
abstract class SourceBase<A, B, R, P> {
    private val disposables = CompositeDisposable()

    abstract fun getPrimary(p: P?): Single<A>

    abstract fun getSecondary(p: P?): Single<B>

    /** Joins the primary body (first) and the secondary body (second) into the result. */
    abstract fun getDefaultValue(p: P?): ActionRunnable

    fun execute(observer: DisposableSingleObserver<*>, params: P?) {
        @Suppress("UNCHECKED_CAST")
        val single = Single.zip(
            (getPrimary(params) as Single<Any?>).map(BaseSingleMapper.responseBody),
            (getSecondary(params) as Single<Any?>).map(BaseSingleMapper.responseBody),
            getDefaultValue(params).asBiFunction(),
        )
        @Suppress("UNCHECKED_CAST")
        disposables.add(
            single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer as DisposableSingleObserver<Any?>)
        )
    }

    fun cancel() = disposables.clear()

    private fun ActionRunnable.asBiFunction() = BiFunction<Any?, Any?, Any?> { first, second -> apply(first, second) }
}
