/*
 * Fetches the content items for one contents id, keeps only the bet sections, and emits them to
 * the collector as a single list. BraraTro2 and Overview2 sections are rebuilt with events whose
 * markets come from the outer use case's populateEventsWithOutcomes.
 */
package velderio.usecase

import braratro.BraraTro as BraraTro2
import braratro.BetSection
import braratro.Overview as Overview2
import kotlinx.coroutines.flow.FlowCollector

class FlowEventContentsInvoke(
    private val outerUseCase: FlowEventContentsUseCase,
    private val contentsId: String
) {

    suspend fun invoke(collector: FlowCollector<List<BetSection>>) {

        val contentItems = outerUseCase.eventRepository.getContentForUrl(contentsId)

        // Items that are not BetSection instances are dropped here, so they never reach the
        // collector.
        val toEmit = contentItems.filterIsInstance<BetSection>().map {
            // This `when` is the lambda's result; a BetSection of another kind is emitted as it
            // came.
            when (it) {
                is BraraTro2 -> {
                    val events = outerUseCase.populateEventsWithOutcomes(it)
                    // The rebuilt section is given only the new events and the original event
                    // details URL.
                    BraraTro2(events = events, eventDetailsURL = it.eventDetailsURL)
                }

                is Overview2 -> {
                    val events = outerUseCase.populateEventsWithOutcomes(it)
                    Overview2(
                        outcomeHeaders = it.outcomeHeaders,
                        outcomeKeys = it.outcomeKeys,
                        outcomeLayout = it.outcomeLayout,
                        //Data we need updating
                        events = events,
                        eventDetailsURL = it.eventDetailsURL
                    )
                }

                else -> it
            }
        }

        // Each invoke call emits exactly once.
        collector.emit(toEmit)
    }

}
