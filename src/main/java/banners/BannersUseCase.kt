/*
 * Streams the banner screen model for one location, and fetches it again from the repository
 * whenever the account's logged-in state changes. The login boolean comes from the account state
 * flow, repeats are dropped, and it is then switched into a repository flow through flatMapLatest.
 * A new login value cancels the previous inner flow, so only the newest request's banners are
 * emitted. All upstream work, including the repository flows, runs on the injected dispatcher.
 */
package banners

import app.banners2.BannersRepository
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.banners.domain.models.BannersRequestParams
import com.evdavio.feature.banners.domain.models.BannersScreenModel
import com.evdavio.feature.flags.FeatureFlag
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class BannersUseCase @Inject constructor(
    private val bannersRepository: BannersRepository,
    private val accountManager: AccountManagerProxy,
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Account emissions that carry an unchanged login value are dropped, so banners reload only
     * when the user logs in or out.
     */
    operator fun invoke(location: String): Flow<BannersScreenModel> = accountManager.stateFlow
        .map { it.settings.isLoggedIn() }
        .distinctUntilChanged()
        .flatMapLatest { isEnabled ->
            // The banner improvements flag switches the repository source
            val newAdBannersEnabled = FeatureFlag.getInstance().isEnabled("AD_8838_BANNER_IMPROVEMENTS")
            // The flag is read again on each login transition, so a flag change takes effect only
            // at the next one. Both branches get identical params.
            val banners = (if (!newAdBannersEnabled) {
                bannersRepository.getBanners(
                    BannersRequestParams(location = location, isLoggedIn = isEnabled)
                )
            } else {
                bannersRepository.getUpdatedBanners(
                    BannersRequestParams(location = location, isLoggedIn = isEnabled)
                )
            })
            banners
        }
        .flowOn(ioDispatcher)
}
