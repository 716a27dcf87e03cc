package app.usecase

import app.casino.CasinoApi
import casino.mapping.Converter2
import casino.mapping.SoughtGamesParameterizedMapper
import app.api.status.StatusHandler
import io.reactivex.Scheduler
import io.reactivex.Single
import parcel.GameSource
import Du.g_2
import Du.i_2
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
    workerScheduler: Scheduler,
    observerScheduler: Scheduler
) {

    /**
     * Steps run in order: map input, load, check status, then map output with parameters built
     * from the same input.
     */
    fun execute(input: Any?): i_2<OUTPUT> {
        // TransformCallable mode 0 passes input through unchanged when inputMapper is null.
        val repositoryInput = g_2(TransformCallable(0, this, input))

        val contactSingle = repositoryInput.d(FunctionAdapter(LambdaDispatcher(this, 2), 1))

        val statusSingle = contactSingle.f(CallbackAdapter(CallbackDispatcher(this, 2), 2))

        // PageStateUpdater mode 0 applies outputMapper with parameters from
        // createMapperParameters(input).
        return statusSingle.f(DispatchingCallback(PageStateUpdater(0, this, input), 3))
    }

    abstract fun load(repositoryInput: REPOSITORY_INPUT): Single<REPOSITORY_OUTPUT>

    /**
     * May return null; the result goes straight to outputMapper.map.
     */
    abstract fun createMapperParameters(input: Any?): GameSource?
}
