package renbelor.repository

import app.analytics.catchAndLogAsNonFatal
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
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
) : ZoneFlowSource {
    override fun loadZone(competitionType: CompetitionType): kotlinx.coroutines.flow.Flow<app.banner.state.PromotionState> {
        // The fetched zone and its pushes are mapped into the loaded state. Loading goes out first,
        // and a failure is logged and ends in the error state.
        val zoneFlow = TransformingFlow(flow<Any?> { collectZone(this@CtcRepositoryImpl2, competitionType) }, 0)
        @Suppress("UNCHECKED_CAST")
        return zoneFlow
            .onStart { emitLoading() }
            .catchAndLogAsNonFatal { emitError(it) } as kotlinx.coroutines.flow.Flow<app.banner.state.PromotionState>
    }
}
