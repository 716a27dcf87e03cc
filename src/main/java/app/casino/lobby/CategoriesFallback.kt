package app.casino.lobby

import casinodata.CasinoLocalRepository
import com.evdavio.core.accountmanager.AccountManagerProxy
import io.reactivex.Completable

class CategoriesFallback(
    @JvmField val localRepository: CasinoLocalRepository,
    @JvmField val accountManager: AccountManagerProxy,
) : () -> Completable {
    /**
     * Stored account categories are cleared only for a logged-out account. Otherwise the local
     * repository is left untouched.
     */
    override fun invoke(): Completable =
        if (!accountManager.getAccount().status.isLoggedIn()) {
            localRepository.clearAccountCategories()
        } else {
            yu.a_2.a
        }
}
