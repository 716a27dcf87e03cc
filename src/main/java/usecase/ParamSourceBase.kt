package usecase

import com.evdavio.feature.velderio.domain.interactors.inplay.eventlevel.GetEventCouponsAndDescriptions
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import reactive.functions.ActionRunnable

/**
 * A portal card use case: [execute] zips the portal cards K and the content C (each retrofit
 * Response turned into its body, as in BaseSingleMapper) with the fallback into the card R, then
 * joins that card with the secondary content S through the default. It runs on the io scheduler
 * and hands the card to the observer (an ApiObserver) on the main thread. Cards and content take
 * the P parameter (always null); the secondary content and the default take the params given to
 * [execute]. [cancel] drops every pending request. V names the screen state built from R.
 */
abstract class ParamSourceBase<R, P, C, S, K, V> {
    private val disposables = CompositeDisposable()

    abstract fun getCards(p: P?): Single<K>

    abstract fun getContent(p: P?): Single<C>

    /** Joins the cards body (first) and the content body (second) into the card. */
    abstract fun getFallback(p: P?): ActionRunnable

    abstract fun getSecondaryContent(p: GetEventCouponsAndDescriptions.Params?): Single<S>

    /** Joins the card (first) and the secondary content body (second). */
    abstract fun getDefault(p: GetEventCouponsAndDescriptions.Params?): ActionRunnable

    fun execute(observer: DisposableSingleObserver<*>, params: GetEventCouponsAndDescriptions.Params?) {
        @Suppress("UNCHECKED_CAST")
        val card = Single.zip(
            (getCards(null) as Single<Any?>).map(BaseSingleMapper.responseBody),
            (getContent(null) as Single<Any?>).map(BaseSingleMapper.responseBody),
            getFallback(null).asBiFunction(),
        )
        @Suppress("UNCHECKED_CAST")
        val single = card.zipWith(
            (getSecondaryContent(params) as Single<Any?>).map(BaseSingleMapper.responseBody),
            getDefault(params).asBiFunction(),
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
