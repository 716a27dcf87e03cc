package obrevo.usecase

import com.evdavio.core.accountmanager.AccountManagerProxy
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * SwitchingProvider id 0 builds this from its provider's AccountManagerProxy.
 */
public class AccountManagerHolder @Inject constructor(public val accountManagerProxy: AccountManagerProxy) {
    /** The signed-in user's id on each account change, "" once signed out. */
    public operator fun invoke(): Flow<String> = UserIdUpdatesFlow(accountManagerProxy.stateFlow)
}
