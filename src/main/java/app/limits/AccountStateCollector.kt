/*
 * Turns the account manager's state flow into a stream of account ids and drops consecutive
 * repeats. It hands each new id to AccountChangeCollector, which keeps at most one listener job
 * alive for the current account.
 */
package app.limits

import com.evdavio.core.accountmanager.State
import com.evdavio.feature.dratetra.ui.viewmodel.PendingLimitsViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

class AccountStateCollector(
    private val viewModel: PendingLimitsViewModel,
) {
    suspend fun listenForAccountStateChanges(coroutineScope: CoroutineScope) {
        // A single holder per call is shared across every emission of this collection, so each
        // account change can cancel the job that the previous change launched.
        val currentJob = Ref.ObjectRef<Job?>()
        AccountIdFlow(viewModel.accountManager.stateFlow)
            .distinctUntilChanged()
            .collect(AccountChangeCollector(FlowCollector<Unit> { }, currentJob, viewModel, coroutineScope))
    }

    // Maps each account state to its account id
    class AccountIdFlow(
        private val flow: Flow<State>,
    ) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            flow.collect(AccountIdMapCollector(collector))
        }

        class AccountIdMapCollector(
            private val collector: FlowCollector<String>,
        ) : FlowCollector<State> {
            override suspend fun emit(value: State) {
                collector.emit(value.accountInfo.accountId)
            }
        }
    }
}
