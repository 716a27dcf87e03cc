/*
 * Fetches info for one live stream by its numeric id from LiveStreamInfoParams, using a
 * FrameGroupParser as the response mapper.
 */
package app.streaming.usecases

import com.evdavio.apiclient.data.services.streaming.LiveStreamApiService
import app.casino.state.FrameGroupParser
import io.reactivex.Single
import usecase.ApiRequester
import io.reactivex.functions.Function

class LiveStreamInfoUseCase(private val liveStreamApiService: LiveStreamApiService) : ApiRequester<Any, Any?>() {

    override fun buildSingle(params: Any): Single<*> {
        // Params of any other type make this cast throw ClassCastException.
        return liveStreamApiService.getLiveStreamInfo((params as LiveStreamInfoParams).liveStreamId)
    }

    override fun mapper(params: Any): Function<*, *> {
        return FrameGroupParser(7)
    }

    class LiveStreamInfoParams(val liveStreamId: Long)
}
