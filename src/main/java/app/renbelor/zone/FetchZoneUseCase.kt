/*
 * Builds the zone flow for one competition type. It maps account states to a logged-in flag and,
 * for each change of that flag, streams the repository's zone through ZoneLatestFlatMap.
 */
package app.renbelor.zone

import app.banner.state.CompetitionType
import app.banner.state.PromotionState
import com.evdavio.core.accountmanager.AccountManagerProxy
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import renbelor.repository.ZoneFlowSource
import javax.inject.Inject

/**
 * distinctUntilChanged keeps account states with an unchanged flag from restarting the load.
 * flatMapLatest cancels the running load once the flag changes.
 */
class FetchZoneUseCase @Inject constructor(val ctcRepository: ZoneFlowSource, val accountManager: AccountManagerProxy) {

    /** The zone of the competition, loaded again whenever the user logs in or out. */
    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke(competitionType: CompetitionType): Flow<PromotionState> = accountManager.stateFlow
        .map { it.settings.isLoggedIn() }
        .distinctUntilChanged()
        .flatMapLatest { loggedIn -> flow { ZoneLatestFlatMap(this@FetchZoneUseCase, competitionType)(this, loggedIn) } }
}
