package rdl

import com.evdavio.core.accountmanager.AccountManagerProxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Injected into RDLConfirmationService by RdlComponent (new UserIdFlowKt()). */
class UserIdFlowKt {
    /**
     * Emits the user id of the account state, once per change.
     */
    fun userIdFlow(): Flow<String> =
        AccountManagerProxy.getInstance().stateFlow.map { it.accountInfo.userId }.distinctUntilChanged()
}
