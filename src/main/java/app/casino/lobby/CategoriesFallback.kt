package app.casino.lobby

import casinodata.CasinoLocalRepository
import com.evdavio.core.accountmanager.AccountManagerProxy
import pu.b_2

class CategoriesFallback(
    @JvmField val localRepository: CasinoLocalRepository,
    @JvmField val accountManager: AccountManagerProxy,
) : () -> b_2 {
    /**
     * Stored account categories are cleared only for a logged-out account. Otherwise the local
     * repository is left untouched.
     */
    override fun invoke(): b_2 =
        if (!accountManager.getAccount().status.isLoggedIn()) {
            localRepository.clearAccountCategories()
        } else {
            yu.a_2.a
        }
}
