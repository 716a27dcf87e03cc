/*
 * Maps the account's login state to a licence id and then to a footer model shared with
 * subscribers. Repeated ids are dropped, and each new id is served from the cached footer or
 * fetched from the API.
 */
package footer2

import account.registration.api.LicenceRepositoryHolder
import kotlinx.coroutines.CoroutineScope
import com.evdavio.core.accountmanager.AccountManagerProxy
import footer.FooterRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest

class FooterUseCase(
    accountManager: AccountManagerProxy,
    footerRepository: FooterRepository,
    licenceUseCase: LicenceRepositoryHolder,
    scope: CoroutineScope
) {
    /**
     * transformLatest cancels a pending fetch when a newer id arrives; the latest footer is
     * replayed to new subscribers, and upstream runs only while someone collects.
     */
    val flowState = accountManager
        .stateFlow
        .map { it.settings.isLoggedIn() }
        .map { licenceUseCase.licenceRepository.getLicenceId(it) }
        .distinctUntilChanged()
        .transformLatest { id ->
            // Reuse the cached footer when it was loaded for the same licence
            val cache = footerRepository.cache
            emit(if (cache != null && cache.licence == id) cache.footerModel else footerRepository.getFooterFromApi(id))
        }
        .shareIn(scope, SharingStarted.WhileSubscribed(), 1)
}
