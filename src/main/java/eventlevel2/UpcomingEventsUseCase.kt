/*
 * Requests upcoming events for a URI from the event-level API as a Single, through
 * BaseSingleMapper constructed with 1, with no mapper override.
 */
package eventlevel2

import com.evdavio.apiclient.data.services.inplay.EventLevelApiService
import io.reactivex.Single
import usecase.BaseSingleMapper

class UpcomingEventsUseCase(private val eventLevelApiService: EventLevelApiService) : BaseSingleMapper<UpcomingEventsUseCase.UpcomingEventsParams, Any?>(1) {
    class UpcomingEventsParams(val uri: String)

    /**
     * The URI is passed to the service unchanged.
     */
    public override fun buildSingle(params: UpcomingEventsParams): Single<*> {
        return eventLevelApiService.getEventLevelUpcomingEvents(params.uri)
    }
}
