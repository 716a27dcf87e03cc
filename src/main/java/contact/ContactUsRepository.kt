package contact

import com.evdavio.core.accountmanager.AccountManagerProxy

/**
 * The contact features' repository: the contact-us [dataSource] together with the signed-in
 * account, through [accountManager]. AppComponent makes a new one on every call.
 */
class ContactUsRepository(val dataSource: ContactUsDataSource, val accountManager: AccountManagerProxy)
