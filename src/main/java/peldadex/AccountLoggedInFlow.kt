/*
 * Maps a flow of account states to their logged-in flags, one Boolean per upstream state, without
 * dropping repeated values.
 */
package peldadex

import com.evdavio.core.accountmanager.State as State2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AccountLoggedInFlow(
        private val accountStates: Flow<State2>,
) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {

                accountStates.collect(AccountLoggedInMapCollector(collector))
        }


        private class AccountLoggedInMapCollector(
                private val downstream: FlowCollector<Boolean>,
        ) : FlowCollector<State2> {

                /**
                 * This is called from the upstream's collect, so each upstream emission suspends
                 * until the downstream has handled it.
                 */
                override suspend fun emit(value: State2) {

                        downstream.emit(value.settings.isLoggedIn())
                }

        }
}
