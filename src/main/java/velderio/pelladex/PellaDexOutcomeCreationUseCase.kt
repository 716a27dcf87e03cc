package velderio.pelladex

import apicall.executeApiCall
import apicall.mapRequest
import com.evdavio.apiclient.data.models.inplay.eventlevel.network.PellaDexOutcomeCreationRequest
import com.evdavio.apiclient.data.services.inplay.EventLevelApiService

class PellaDexOutcomeCreationUseCase(private val apiService: EventLevelApiService) {

    /**
     * The identity mapping in mapRequest leaves the service result unchanged after executeApiCall.
     */
    suspend operator fun invoke(params: Params) = executeApiCall {
        apiService.createPellaDexOutcome(
            request = params.request,
            eventId = params.eventId
        )
    }.mapRequest { it }

    data class Params(
        val request: PellaDexOutcomeCreationRequest,
        val eventId: Long
    )

}
