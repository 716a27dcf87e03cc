/*
 * Maps each upstream account State to the user id when settings report a login, else to an empty
 * string. Each collect call collects upstream anew through a fresh UserIdMapCollector.
 */
package obrevo.usecase

import com.evdavio.core.accountmanager.State as State2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserIdUpdatesFlow(@JvmField val upstream: Flow<State2>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(UserIdMapCollector(collector))
    }

    /**
     * Transforms an AccountManager status item into a userId string.
     */
    class UserIdMapCollector(@JvmField val downstream: FlowCollector<String>) : FlowCollector<State2> {

        override suspend fun emit(value: State2) {
            // Consecutive logged-out states each emit "" again, because repeats are not filtered.
            val userId = if (value.settings.isLoggedIn()) {
                value.accountInfo.userId
            } else {
                ""
            }
            downstream.emit(userId)
        }
    }
}
