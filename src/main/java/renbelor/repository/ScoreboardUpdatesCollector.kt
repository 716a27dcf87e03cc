package renbelor.repository

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import com.evdavio.apiclient.data.models.evtavio.scoreboard.EventScoreboard
import com.evdavio.feature.renbelor.zone.domain.api.models.CtcZoneResult
import kotlinx.coroutines.flow.FlowCollector

class ScoreboardUpdatesCollector(
    private val repository: CtcRepositoryImpl2,
) {
    suspend operator fun invoke(
        collector: FlowCollector<CtcZoneResult>,
        zoneResult: CtcZoneResult,
    ) {
        // The zone result is emitted first, so collectors always get it, whether or not the event
        // is in play.
        collector.emit(zoneResult)
        // Only an "inplay" status, matched ignoring case, opens a scoreboard subscription. Any
        // other status returns after the single emission.
        if (zoneResult.status.equals("inplay", true)) {
            val scoreboardFlow = repository.pushGatewayService.flowTopic(
                zoneResult.finalEvent?.scoreboard?.esb?.addresses?.essentialScoreboardCallback,
                true,
                EventScoreboard::class.java,
            )
            // This suspends until the scoreboard flow completes, so invoke does not return while
            // updates are still arriving. Each scoreboard is merged into the zone result.
            collector.emitAll(scoreboardFlow.scoreboardFlow().mergeWith(zoneResult))
        }
    }
}

/** Follows the scoreboard of the latest zone result while its event is in play. */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun Flow<CtcZoneResult>.scoreboardUpdates(repository: CtcRepositoryImpl2): Flow<CtcZoneResult> =
    transformLatest { ScoreboardUpdatesCollector(repository)(this, it) }
