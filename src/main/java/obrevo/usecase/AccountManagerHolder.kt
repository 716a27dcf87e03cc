package obrevo.usecase

import com.evdavio.core.accountmanager.AccountManagerProxy
import javax.inject.Inject

/**
 * SwitchingProvider id 0 builds this from its provider's AccountManagerProxy.
 */
public class AccountManagerHolder @Inject constructor(public val accountManagerProxy: AccountManagerProxy)
