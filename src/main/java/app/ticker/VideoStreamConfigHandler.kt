/*
 * Caches video stream URLs per provider and posts them on the bus. A topic must split into exactly
 * four slash-separated segments with a non-empty fourth one, the provider id. The payload must
 * also be non-null and carry a URL, or nothing happens. Example: topic a/b/c/9 with a URL is
 * stored under key 9.
 */
package app.ticker

import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.pgate.data.services.casino.PushGatewayVideoStreamConfig
import com.evdavio.core.bus.Bus
import com.evdavio.feature.casino.domain.models.VideoStreamConfigData
import com.evdavio.pgate.data.models.casino.PushGatewayVideoStreamConfigPayload
import casino.ticker.VideoStreamConfigHolder

class VideoStreamConfigHandler(
    bus: Bus,
    accountManager: AccountManagerProxy,
    pushGateway: PushGatewayVideoStreamConfig,
) : TickerHandler<VideoStreamConfigData, PushGatewayVideoStreamConfigPayload?, TickerParams.VideoStreamParams, PushGatewayVideoStreamConfig>(
    bus,
    accountManager,
    pushGateway,
) {

    override fun onPush(topicRef: String?, payload: PushGatewayVideoStreamConfigPayload?) {
        topicRef?.split("/")?.also { ref ->
            if (ref.size != 4) return
            val providerId = ref[3]
            if (providerId.isEmpty() || payload == null) return
            payload.url?.let { url ->
                val holder = VideoStreamConfigData(providerId.toLong(), url).run {
                    // A later URL for the same provider replaces the cached one.
                    tickers[providerId.toLong()] = this
                    VideoStreamConfigHolder(this)
                }
                bus.postSticky(holder)
            }
        }
    }

    /** One tick of ManageCasinoTickers' timer: the cached stream configs are posted again unchanged. */
    fun attemptToGetInitialTicksAgain() {
        // An empty cache posts nothing. Entries come only from onPush, and the base class's
        // disconnect clears them.
        for (data in tickers.values) {
            bus.post(VideoStreamConfigHolder(data))
        }
    }
}
