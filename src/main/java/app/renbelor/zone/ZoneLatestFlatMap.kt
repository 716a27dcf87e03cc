/*
 * Emits every value of the repository's zone flow for one competition type into the given
 * collector. FetchZoneUseCase runs it again each time the logged-in flag changes.
 */
package app.renbelor.zone

import app.banner.state.CompetitionType
import app.banner.state.PromotionState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ZoneLatestFlatMap(private val useCase: FetchZoneUseCase,private val request: CompetitionType) {
    suspend operator fun invoke(collector: FlowCollector<PromotionState>, value: Boolean) {
        collector.emitAll(useCase.ctcRepository.loadZone(request))
    }
}
