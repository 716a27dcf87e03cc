/*
 * Runs a casino repository request as one RxJava Single: the input is converted, handed on,
 * status-checked and finally mapped to the output. Work is subscribed on the worker scheduler and
 * results are delivered on the observer scheduler. Subclasses supply load() and
 * createMapperParameters(), the latter feeding the output mapper in the last step.
 */
package app.usecase

import app.casino.CasinoApi
import casino.mapping.Converter2
import casino.mapping.SoughtGamesParameterizedMapper
import app.api.status.StatusHandler
import io.reactivex.Scheduler
import io.reactivex.Single
import parcel.GameSource
import app.callbacks.DispatchingCallback
import app.clicks.LambdaDispatcher
import app.callbacks5.CallbackAdapter
import app.callbacks5.FunctionAdapter
import app.casino.adapter.CallbackDispatcher

abstract class RepositoryUseCase<INPUT, REPOSITORY_INPUT, OUTPUT_MAPPER_PARAMETERS, REPOSITORY_OUTPUT, OUTPUT>(
    val repository: CasinoApi,
    val inputMapper: Converter2<INPUT, REPOSITORY_INPUT>?,
    val outputMapper: SoughtGamesParameterizedMapper<REPOSITORY_OUTPUT, OUTPUT_MAPPER_PARAMETERS, OUTPUT>,
    val statusVerifier: StatusHandler,
    private val workerScheduler: Scheduler,
    private val observerScheduler: Scheduler
) {

    @Suppress("UNCHECKED_CAST")
    fun execute(input: Any?): Single<OUTPUT> {
        // TransformCallable mode 0 applies inputMapper when it is non-null and otherwise passes
        // the input through unchanged; fromCallable defers this until subscription.
        val repositoryInput = Single.fromCallable(TransformCallable(0, this, input))

        val contactSingle = repositoryInput.flatMap { FunctionAdapter(LambdaDispatcher(this, 2), 1).map(it as Any) as Single<REPOSITORY_OUTPUT> }

        val statusSingle = contactSingle.map { CallbackAdapter(CallbackDispatcher(this, 2), 2).map(it as Any) as REPOSITORY_OUTPUT }

        // PageStateUpdater mode 0 calls outputMapper.map with the value and
        // createMapperParameters(input).
        return statusSingle.map { DispatchingCallback(PageStateUpdater(0, this, input), 3).apply(it as Any) as OUTPUT }
            .subscribeOn(workerScheduler)
            .observeOn(observerScheduler)
    }

    abstract fun load(repositoryInput: REPOSITORY_INPUT): Single<REPOSITORY_OUTPUT>

    abstract fun createMapperParameters(input: Any?): GameSource?
}
