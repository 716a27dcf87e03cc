package renbelor.repository

import analytics.catchAndLogAsNonFatal
import app.banner.state.CompetitionType
import com.evdavio.core.api.push.PushGatewayService
import com.evdavio.feature.renbelor.zone.domain.api.CtcRetrofitService
import javax.inject.Inject

/**
 * pushGatewayService is public because ScoreboardUpdatesCollector reads it through this
 * repository.
 */
class CtcRepositoryImpl2 @Inject constructor(
    val ctcRetrofitService: CtcRetrofitService,
    val pushGatewayService: PushGatewayService,
) : CtcRepository {
    override fun loadZone(competitionType: CompetitionType): kotlinx.coroutines.flow.Flow<app.banner.state.PromotionState> {
        // LoadZoneFunction gets this repository and the competition type. The zone flow is built
        // from it.
        val zoneFlow = ZoneMappingFlow(uw.i0_2(LoadZoneFunction(this, competitionType)), 0)
        return catchAndLogAsNonFatal(
            uw.u_2(zoneFlow, ZoneStartAction()),
            ZoneCatchAction(),
            1,
        )
    }
}
