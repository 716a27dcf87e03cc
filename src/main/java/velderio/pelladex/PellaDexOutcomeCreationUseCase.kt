/*
 * Asks the event-level service to create an outcome for an event as a suspending call, with the
 * reply wrapped by requestAsResult. Params carries the request body and the event id.
 */
package velderio.pelladex

import app.result.mapSuccess
import app.result.requestAsResult
import com.evdavio.apiclient.data.models.inplay.eventlevel.network.PellaDexOutcomeCreationRequest
import com.evdavio.apiclient.data.services.inplay.EventLevelApiService

class PellaDexOutcomeCreationUseCase(private val apiService: EventLevelApiService) {

    /**
     * The identity mapping in mapSuccess leaves the service result unchanged after requestAsResult.
     */
    suspend operator fun invoke(params: Params) = requestAsResult {
        apiService.createPellaDexOutcome(
            request = params.request,
            eventId = params.eventId
        )
    }.mapSuccess { it }

    data class Params(
        val request: PellaDexOutcomeCreationRequest,
        val eventId: Long
    )

}
