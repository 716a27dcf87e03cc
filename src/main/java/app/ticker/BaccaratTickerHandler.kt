/*
 * Turns baccarat ticker pushes into cached data and bus events. The topic is split on slashes and
 * must have exactly five segments, with a provider id in the fourth and an integer game id in the
 * fifth; anything else is dropped. Payload entries missing a position or a value are discarded,
 * and the rest become a position-to-value map.
 */
package app.ticker

import app.compat.isInteger
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.bus.Bus
import com.evdavio.feature.casino.domain.models.BaccaratTickerData
import com.evdavio.pgate.data.models.casino.PushGatewayBaccaratTickerPayload
import com.evdavio.pgate.data.services.casino.PushGatewayBaccaratTicker
import casino.ticker.BaccaratTickerHolder

class BaccaratTickerHandler(
    bus: Bus,
    accountManager: AccountManagerProxy,
    pushGateway: PushGatewayBaccaratTicker,
) : TickerHandler<BaccaratTickerData, Array<PushGatewayBaccaratTickerPayload>?, TickerParams.BaccaratParams, PushGatewayBaccaratTicker>(
    bus,
    accountManager,
    pushGateway,
) {

    override fun onPush(topicRef: String?, payloads: Array<PushGatewayBaccaratTickerPayload>?) {
        // Example: topic a/b/c/7/12 gives providerId 7 and gameId 12. Topic a/b/7/12 has only four
        // segments and is ignored.
        topicRef?.split("/")?.also { ref ->
            if (ref.size != 5) return
            val providerId = ref[3]
            val gameId = ref[4]
            if (providerId.isEmpty() || gameId.isEmpty() || !gameId.isInteger()) return
            // A null array posts nothing, and so does an array whose entries all lack a position
            // or value. If positions repeat, associate keeps the last value.
            payloads?.run {
                this
                    .filterNot { ticker -> ticker.position == null || ticker.value == null }
                    .associate { it.position!! to it.value!! }
                    .takeIf { it.isNotEmpty() }
                    ?.run {
                        // The entry is keyed by provider id, not game id, so a push for another
                        // game of the same provider replaces it.
                        val holder = BaccaratTickerData(providerId.toLong(), this).run {
                            tickers[providerId.toLong()] = this
                            BaccaratTickerHolder(this)
                        }
                        bus.postSticky(holder)
                    }
            }
        }
    }
}
