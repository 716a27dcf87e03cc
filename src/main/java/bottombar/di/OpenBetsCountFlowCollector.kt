/*
 * Runs as a flow body. It first emits 0, then stops without further values if the current account
 * is not logged in or if fetching the open bets count fails. A failed fetch is logged as
 * non-fatal. Otherwise it emits the fetched count and then collects that account's updates through
 * RunningCountCollector, which shares the same IntRef and so adds each update to the latest total.
 * For example, a fetch of 3 followed by updates 2 and -1 emits 0, 3, 5, 4.
 */
package bottombar.di

import app.analytics.logFailureAsNonFatal
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits 0, then, if the account check passes, the fetched open bets count
 * followed by the running total of its updates.
 */
class OpenBetsCountFlowCollector(
    private val outerUseCase: OpenBetsCountUseCase,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val counter = Ref.IntRef()
        // The initial 0 means collectors always get a value, even when a later step returns early.
        collector.emit(counter.element)

        val account = outerUseCase.accountManager.getCurrentState()
        if (!account.settings.isLoggedIn()) {
            return
        }

        val result = outerUseCase.repository.getOpenBetsCount()
        result.logFailureAsNonFatal()
        if (result.isFailure) {
            return
        }
        counter.element = result.getOrThrow()

        collector.emit(counter.element)
        val updates = outerUseCase.repository
            .flowOpenBetsCountUpdates(account.accountInfo.id)
        // Throws CancellationException if the coroutine was cancelled during the fetch, before it
        // subscribes to updates.
        currentCoroutineContext().ensureActive()
        updates.collect(RunningCountCollector<Any?>(counter, collector))
    }
}
