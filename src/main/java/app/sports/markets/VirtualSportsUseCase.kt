/*
 * Fetches virtual sports from the live stream API for an optional query and time range, then maps
 * the response through a function adapter.
 */
package app.sports.markets

import app.jalvedor.JalvedorFunctionAdapter
import app.callbacks7.PresenterCallback
import com.evdavio.apiclient.data.services.streaming.LiveStreamApiService
import io.reactivex.Single
import usecase.BaseSingleMapper

class VirtualSportsUseCase(val liveStreamApi: LiveStreamApiService) :
    BaseSingleMapper<VirtualSportsUseCase.VirtualSportsParams, Any?>(1) {
    override fun buildSingle(params: VirtualSportsParams): Single<*> =
        liveStreamApi
            .getVirtuals(params.query, params.from, params.to)
            .map { JalvedorFunctionAdapter(PresenterCallback(this, 8), 9).apply(it!!) }

    /**
     * All three values may be null and are passed to getVirtuals unchanged.
     */
    class VirtualSportsParams(
        val query: String?,
        val from: Long?,
        val to: Long?
    )
}
