/*
 * Clears the locally stored categories only when the current account is not logged in. For a
 * logged-in account it completes at once and leaves the store untouched.
 */
package app.casino.lobby

import app.casino.CasinoRepository as CasinoLocalRepository
import com.evdavio.core.accountmanager.AccountManagerProxy
import io.reactivex.Completable

class CategoriesFallback(
    @JvmField val localRepository: CasinoLocalRepository,
    @JvmField val accountManager: AccountManagerProxy,
) : () -> Completable {
    override fun invoke(): Completable =
        if (!accountManager.getCurrentState().settings.isLoggedIn()) {
            localRepository.clearCategories()
        } else {
            Completable.complete()
        }
}
