package accountdata

import accountstore.LocalRepository
import com.evdavio.core.accountmanager.AccountManagerProxy

/** Account data over the local store and the signed-in account manager, as the DI graph builds it. */
class AccountRepository(
    val localRepository: LocalRepository,
    val accountManager: AccountManagerProxy,
)
