package usecase

import com.evdavio.core.api.models.BvApiException
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

/**
 * A use case that makes one request as a Single: [execute] builds it for the given params, turns a
 * retrofit Response into its body (an unsuccessful one into a BvApiException with its HTTP code),
 * maps that body with the subclass's mapper if it gives one, runs it on the io scheduler and hands
 * the result to the observer (an ApiObserver) on the main thread. [cancel] drops every pending request.
 *
 * [kind] is 1 for a plain request, 2 for a request with a mapper, 0 for one whose caller passes
 * the Single itself.
 */
abstract class BaseSingleMapper<P, R>(val kind: Int) {
    private val disposables = CompositeDisposable()

    /** The request for [params]. */
    protected open fun buildSingle(params: P): Single<*> =
        throw UnsupportedOperationException("${javaClass.simpleName} takes its Single from the caller")

    /** The io.reactivex Function or BodyMapper that turns the response body into the result; null to keep the body. */
    protected open fun mapper(params: P): Any? = null

    fun execute(observer: DisposableSingleObserver<*>, params: P) {
        @Suppress("UNCHECKED_CAST")
        var single = (buildSingle(params) as Single<Any?>).map(responseBody)
        @Suppress("UNCHECKED_CAST")
        when (val mapper = mapper(params)) {
            null -> {}
            is BodyMapper -> single = single.map { body -> mapper.apply(body) }
            else -> single = single.map(mapper as Function<Any?, Any?>)
        }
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

    internal companion object {
        val responseBody = Function<Any?, Any?> { response ->
            if (response !is Response<*>) {
                response
            } else if (response.isSuccessful) {
                response.body()
            } else {
                throw BvApiException(response.code())
            }
        }
    }
}
