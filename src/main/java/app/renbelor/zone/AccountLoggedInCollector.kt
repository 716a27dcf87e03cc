/*
 * Forwards each account state downstream as only its logged-in flag.
 */
package app.renbelor.zone

import com.evdavio.core.accountmanager.AccountState
import kotlinx.coroutines.flow.FlowCollector

internal class AccountLoggedInCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value must be an AccountState, or the cast throws.
        collector.emit((value as AccountState).settings.isLoggedIn())
    }
}
