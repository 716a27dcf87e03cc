/*
 * Runs for each new sorted page input: it builds the friends list state flow for that input, sends
 * any upstream failure to the error handler as a final state, and forwards every resulting state
 * to the downstream collector.
 */
package app.raf.state

import app.raf.state.SortedPagerFactory.SortedPageInput
import app.referral.FriendsListState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlin.jvm.internal.Ref

/** flatMapLatest body: builds the state flow for an input and forwards it */
internal class FlatMapLatestHandler(
    private val useCase: FriendsListStateUseCase,
    private val stateHolder: Ref.ObjectRef<FriendsListState>
) : suspend (FlowCollector<FriendsListState>, SortedPageInput) -> Unit {
    override suspend fun invoke(collector: FlowCollector<FriendsListState>, input: SortedPageInput) {
        // Read once per input, so the loading placeholder and the error fallback both start from
        // the last state emitted before this input arrived.
        val initialState = stateHolder.element
        val pagingFlow = flow(
            FriendsListStateFlowSuspend(initialState, input, useCase)
        )
        // .catch { } for error handling
        val catchFlow = pagingFlow.catch(
            FlowStateErrorHandler(initialState, useCase)
        )
        // collect forwarding
        collector.emitAll(catchFlow)
    }
}
