/*
 * Fetches details for one live stream: buildSingle takes the id from LiveStreamDetailsParams and
 * calls the API service, and mapper supplies a ResponseMapper2 for the result.
 */
package app.streaming.usecases

import com.evdavio.apiclient.data.services.streaming.LiveStreamApiService
import app.casino.state.ResponseMapper2
import io.reactivex.Single
import usecase.ApiRequester
import io.reactivex.functions.Function

class LiveStreamDetailsUseCase(private val liveStreamApiService: LiveStreamApiService) : ApiRequester<Any, Any?>() {
    override fun buildSingle(params: Any): Single<*> {
        // Params of any other type make this cast throw ClassCastException.
        val streamId = (params as LiveStreamDetailsParams).streamId
        return liveStreamApiService.getLiveStreamDetails(streamId)
    }

    override fun mapper(params: Any): Function<*, *> {
        return ResponseMapper2(14)
    }

    class LiveStreamDetailsParams(val streamId: String)

}
