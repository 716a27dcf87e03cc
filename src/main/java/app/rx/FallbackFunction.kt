package app.rx

import com.evdavio.feature.casino.domain.models.result.GetComponentsUseCaseResult
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * The stream's fallback for onErrorResumeNext. Kind 2 (the casino lobby's remote sync) turns the
 * error into a Failure result, so the stream ends with a result rather than an error; any other
 * kind passes the error on.
 */
class FallbackFunction(private val kind: Int) : Function<Throwable, ObservableSource<Any>> {
    override fun apply(error: Throwable): ObservableSource<Any> = when (kind) {
        2 -> Observable.just(GetComponentsUseCaseResult.Failure(error))
        else -> Observable.error(error)
    }
}
