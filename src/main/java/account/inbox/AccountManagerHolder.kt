package account.inbox

import com.evdavio.core.accountmanager.AccountManagerProxy

/**
 * Exposes a single AccountManagerProxy as a public read-only property.
 */
class AccountManagerHolder(
    val accountManagerProxy: AccountManagerProxy,
)
