package renbelor.repository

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
            uw.h_2.m(collector)
            // This suspends until the scoreboard flow completes, so invoke does not return while
            // updates are still arriving.
            scoreboardFlow.collect(
                ScoreboardFlowMapper(
                    downstream = ScoreboardUpdatesMapper(
                        collector = collector,
                        zoneResult = zoneResult,
                    ),
                ),
            )
        }
    }
}
