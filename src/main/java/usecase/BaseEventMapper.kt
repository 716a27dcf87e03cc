package usecase

import io.reactivex.Single
import io.reactivex.functions.BiFunction

/**
 * A use case that builds an event from three requests: the coupons and the periods are loaded
 * together and joined by [couponsAction]; the result and the descriptions are then joined by
 * [descriptionsAction]. Each response is unwrapped to its body first (an unsuccessful one fails
 * with a BvApiException). [execute] runs it and hands the event to the observer on the main thread.
 */
abstract class BaseEventMapper<P> : BaseSingleMapper<Any?, Any?>(0) {

    protected abstract fun loadCoupons(params: Any?): Single<*>

    protected abstract fun loadPeriods(params: Any?): Single<*>

    /** Joins the coupons body with the periods body. */
    protected abstract fun couponsAction(params: Any?): BiFunction<Any, Any, Any>

    protected abstract fun loadDescriptions(params: P): Single<*>

    /** Joins the event built by [couponsAction] with the descriptions body. */
    protected abstract fun descriptionsAction(params: P): BiFunction<Any, Any, Any>

    @Suppress("UNCHECKED_CAST")
    override fun buildSingle(params: Any?): Single<*> {
        val eventParams = params as P
        val event = Single.zip(
            body(loadCoupons(params)),
            body(loadPeriods(params)),
            couponsAction(params)
        )
        return Single.zip(event, body(loadDescriptions(eventParams)), descriptionsAction(eventParams))
    }

    @Suppress("UNCHECKED_CAST")
    private fun body(single: Single<*>): Single<Any> =
        (single as Single<Any?>).map { response -> responseBody.apply(response)!! }
}
