package rdl

import com.evdavio.core.accountmanager.AccountManagerProxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Emits the user id from every account state emission.
 */
fun userIdFlow(): Flow<String> =
    uw.h_2.i(AccountManagerProxy.getInstance().stateFlow.map { it.accountInfo.userId })
