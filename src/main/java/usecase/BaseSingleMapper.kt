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
 * A use case that makes one request as a Single: [execute] builds it for the given params, maps
 * the response with the subclass's mapper (by default a retrofit Response becomes its body, and an
 * unsuccessful one a BvApiException with its HTTP code), runs it on the io scheduler and hands the
 * result to the observer (an ApiObserver) on the main thread. [cancel] drops every pending request.
 *
 * [kind] is 1 for a plain request, 2 for a request with a mapper, 0 for one whose caller passes
 * the Single itself.
 */
abstract class BaseSingleMapper<P, R>(val kind: Int) {
    private val disposables = CompositeDisposable()

    /** The request for [params]. */
    protected open fun buildSingle(params: P): Single<*> =
        throw UnsupportedOperationException("${javaClass.simpleName} takes its Single from the caller")

    /** The io.reactivex Function that turns the response into the result; null for the default. */
    protected open fun mapper(params: P): Any? = null

    fun execute(observer: DisposableSingleObserver<*>, params: P) {
        @Suppress("UNCHECKED_CAST")
        var single = buildSingle(params) as Single<Any?>
        @Suppress("UNCHECKED_CAST")
        single = single.map(mapper(params) as Function<Any?, Any?>? ?: responseBody)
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

    private companion object {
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
