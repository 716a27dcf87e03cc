package app.account.domain

import com.evdavio.core.accountmanager.AccountManagerProxy
import javax.inject.Inject

/**
 * Injectable holder exposing only the AccountManagerProxy it is given.
 */
class AccountManagerHolder @Inject constructor(val accountManagerProxy: AccountManagerProxy)
