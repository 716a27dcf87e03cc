/*
 * Requests progressive pricing from the event-level service for the request's own eventId, with
 * the request as the body, and maps the reply through BundleAndParsingHelper.
 */
package velderio.pelladex

import com.evdavio.apiclient.data.models.inplay.eventlevel.network.ProgressivePricingRequest
import com.evdavio.apiclient.data.services.inplay.EventLevelApiService
import usecase.ApiRequester
import app.callbacks.BundleAndParsingHelper

class ProgressivePricingInteractor(private val apiService: EventLevelApiService) :
        ApiRequester<ProgressivePricingRequest, Any?>() {
    override fun buildSingle(request: ProgressivePricingRequest) = apiService.progressivePricing(request, request.eventId)

    override fun mapper(params: ProgressivePricingRequest) = BundleAndParsingHelper(11)
}
