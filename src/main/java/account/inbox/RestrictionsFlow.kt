/*
 * Maps the shared account-verification stream to account restrictions. The wrapping collector
 * emits each verification's restrictions, or a default AccountRestrictions when the verification
 * is null.
 */
package account.inbox

import app.account.AccountRestrictions
import app.account.AccountVerification
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

private class RestrictionsFlow(
    private val source: SharedFlow<AccountVerification?>,
) : Flow<AccountRestrictions> {
    override suspend fun collect(collector: FlowCollector<AccountRestrictions>) {
        source.collect(RestrictionsMappingCollector(collector))
    }

    private class RestrictionsMappingCollector(
        private val collector: FlowCollector<AccountRestrictions>,
    ) : FlowCollector<AccountVerification?> {
        override suspend fun emit(value: AccountVerification?) {
            // A null verification still produces one emission, so collectors get a value before
            // any user is logged in.
            val restrictions = value?.accountRestrictions ?: AccountRestrictions()
            collector.emit(restrictions)
        }
    }
}
