/*
 * Turns a section's events into new events that carry market data. It fetches markets for all of
 * the section's events in one repository call, using the section's event details URL. It then
 * looks up each event's markets by its id as a string and turns each market's outcomes into
 * Outcome2 values. Events without markets get the list from Outcomes.seeMoreMarkets() instead.
 */
package velderio.usecase

import braratro.BetSection
import braratro.Event as Event2
import braratro.HasEventDetailsURL
import braratro.HasEvents
import braratro.Market as Market2
import braratro.Outcome as Outcome2
import com.evdavio.feature.velderio.core.domain.api.models.obsadex.Market
import com.evdavio.feature.velderio.core.domain.api.models.obsadex.Markets
import com.evdavio.feature.velderio.core.domain.model.obsadex.Outcomes
import events.repository.EventRepository

class FlowEventContentsUseCase(val eventRepository: EventRepository) {

    /**
     * Shared by BraraTro2 and Overview2; any section type needs both events and an event details
     * URL.
     */
    internal suspend fun <T> populateEventsWithOutcomes(section: T) : List<Event2>
            where T : BetSection, T : HasEvents, T : HasEventDetailsURL {

        val myEvents = section.events
        // The ids are gathered up front so that a single repository call covers every event in the
        // section.
        val myEventIds = myEvents.map { it.id }

        //Map of event ID to Event Markets DTO
        @Suppress("UNCHECKED_CAST")
        val marketsOfEvents: Map<String, Markets> = eventRepository
            .getMarketsOfEvents(section.eventDetailsURL, ArrayList(myEventIds)) as Map<String, Markets>

        val eventsWithMarkets : List<Event2> = myEvents.map { event ->

                //Markets to List<Market>
                val eventMarkets: List<Market> = marketsOfEvents[event.id.toString()]?.markets ?: emptyList()

                //List<Market> to List<Market2>
                val marketsMap : List<Market2> = if (eventMarkets.isNullOrEmpty()) {
                    // Used both when the map has no entry for this event's id and when the entry
                    // holds an empty market list.
                    Outcomes.seeMoreMarkets()
                } else {
                    // A null display price or short description becomes an empty string, so every
                    // Outcome2 gets non-null text.
                    eventMarkets.map { marketResponse ->
                        Market2(marketResponse.outcomes.map { selectionResponse ->

                            Outcome2(
                                text = selectionResponse.displayPrice ?: "",
                                supportText = selectionResponse.shortDescription ?: "",
                                legDescriptions = selectionResponse.legDescriptions,
                            )
                        })
                    }
                }

                // The counts are copied from the event's existing outcomes and are not recounted
                // from marketsMap.
                val outcomes = Outcomes(
                    markets = marketsMap,
                    marketCount = event.outcomes.marketCount,
                    outcomeCount = event.outcomes.outcomeCount
                )

                Event2(
                    id = event.id,
                    desc = event.desc,
                    time = event.time,
                    opponentADesc = event.opponentADesc,
                    opponentBDesc = event.opponentBDesc,
                    outcomes = outcomes,
                    inPlay = event.inPlay
                )
            }
        // The result keeps the order and length of section.events, with one rebuilt event for each
        // input event.
        return eventsWithMarkets
    }

}
