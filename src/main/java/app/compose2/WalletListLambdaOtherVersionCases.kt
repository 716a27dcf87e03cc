// Another version's casino lobby components use case step (local result, then remote updates merged with the repository's
// changes) merged by R8 into WalletListLambda; nothing in the program creates this kind.
package app.compose2

import app.casino.lobby.ActionAdapter
import app.casino.lobby.CallbackDispatcher
import app.casino.lobby.GamePairsMapper
import app.casino.lobby.GetComponentsUseCase
import app.casino.lobby.ResultHandler
import app.rx.FallbackFunction
import com.evdavio.feature.casino.domain.models.GetComponentsUseCaseInput
import com.evdavio.feature.casino.domain.models.result.GetComponentsUseCaseResult
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * A one-argument function whose behaviour is chosen by type. The target and the argument are cast
 * inside invoke to the types that kind expects, so a mismatch throws ClassCastException.
 */
class WalletListLambdaOtherVersionCases(
    @JvmField val type: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Only type 1 is handled, and any other value throws IllegalStateException.
        return when (type) {
            1 -> {
                val localDataResult = input as GetComponentsUseCaseResult
                // A successful local result is shown at once and then refreshed from the remote
                // source. Any other local result is emitted on its own, with no remote fetch.
                if (localDataResult is GetComponentsUseCaseResult.Success) {
                    val localResult = Observable.just(localDataResult).cast(GetComponentsUseCaseResult::class.java)
                    val components = localDataResult.components
                    val useCaseInput = argument as GetComponentsUseCaseInput
                    val lobbyType = useCaseInput.lobbyType
                    val categoryUrl = useCaseInput.categoryUrl
                    val suppliers = useCaseInput.suppliers
                    val useCase = target as GetComponentsUseCase
                    // Fetches components for the same lobby type, category URL and suppliers that
                    // the input named.
                    val remoteComponents = useCase.fetchComponents(lobbyType, categoryUrl, suppliers).toObservable()
                    val mapper = GamePairsMapper(components, useCase)
                    // Each remote response is expanded through a mapper holding the local
                    // components. The repository's change stream is merged in, so local changes
                    // also pass through the handler.
                    val merged = remoteComponents.flatMap(ActionAdapter(mapper, 0) as Function<Any, ObservableSource<Any>>)
                        .mergeWith(useCase.localRepository.observeChanges())
                    val handler = ResultHandler(0, useCase, categoryUrl, lobbyType)
                    // An error on the remote path goes to FallbackFunction(2), whose observable
                    // continues in place of the error.
                    val remoteResult = merged.flatMap(CallbackDispatcher(handler, 0) as Function<Any, ObservableSource<Any>>)
                        .cast(GetComponentsUseCaseResult::class.java)
                        .onErrorResumeNext(FallbackFunction(2))
                    // Subscribers first get SyncingWithRemote, then the local success and the
                    // remote results, interleaved as they arrive.
                    localResult.mergeWith(remoteResult).startWith(GetComponentsUseCaseResult.SyncingWithRemote)
                } else {
                    Observable.just(localDataResult)
                }
            }

            else -> throw IllegalStateException("unknown kind")
        }
    }
}
