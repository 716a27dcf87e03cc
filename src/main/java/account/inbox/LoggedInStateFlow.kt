package account.inbox

import com.evdavio.core.accountmanager.AccountState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each account state to its logged-in flag; consecutive equal values are not filtered out.
 */
internal class LoggedInStateFlow(
    private val source: Flow<AccountState>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(LoggedInStateMappingCollector(collector))
    }

    private class LoggedInStateMappingCollector(
        private val collector: FlowCollector<Boolean>,
    ) : FlowCollector<AccountState> {
        override suspend fun emit(value: AccountState) {
            collector.emit(value.settings.isLoggedIn())
        }
    }
}
