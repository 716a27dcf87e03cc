package app.renbelor.zone

import com.evdavio.core.accountmanager.AccountManagerProxy
import renbelor.repository.ZoneFlowSource
import javax.inject.Inject

/**
 * Holds the zone source that ZoneLatestFlatMap reloads from.
 */
class FetchZoneUseCase @Inject constructor(val ctcRepository: ZoneFlowSource, val accountManager: AccountManagerProxy)
