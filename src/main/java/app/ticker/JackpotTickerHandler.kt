package app.ticker

import casino.ticker.JackpotTickerHolder
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.pgate.data.services.casino.PushGatewayJackpotTicker
import com.evdavio.core.bus.Bus
import com.evdavio.feature.casino.domain.models.JackpotTickerData
import com.evdavio.pgate.data.models.casino.PushGatewayJackpotTickerPayload

class JackpotTickerHandler(
    bus: Bus,
    accountManager: AccountManagerProxy,
    pushGateway: PushGatewayJackpotTicker,
) : TickerHandler<JackpotTickerData, PushGatewayJackpotTickerPayload, TickerParams.JackpotParams, PushGatewayJackpotTicker>(
    bus,
    accountManager,
    pushGateway,
) {

    override fun onPush(topicRef: String?, payloads: PushGatewayJackpotTickerPayload) {
        // The id is the topic's last segment. Empty ids are ignored.
        topicRef?.substringAfterLast("/")?.let { jackpotId ->
            if (jackpotId.isEmpty()) return
            (tickers[jackpotId.toLong()] ?: JackpotTickerData(jackpotId.toLong())).apply {
                // Partial update: each field keeps its cached value when the payload lacks it, so
                // a push may carry only the value or only the config.
                value = payloads.value?.toDouble() ?: value
                increment = payloads.config?.incrementPerSecond?.toDouble() ?: increment
                currencyCode = payloads.config?.currencySign ?: currencyCode
                // Only cached. Unlike the other handlers, this one posts nothing to the bus.
                tickers[jackpotId.toLong()] = this
            }
        }
    }

    /**
     * One tick of ManageCasinoTickers' once-a-second timer: each cached jackpot grows by its increment
     * per second and is posted with its amount text.
     */
    fun attemptToGetInitialTicksAgain() {
        for (data in tickers.values) {
            data.value += data.increment
            bus.post(JackpotTickerHolder(data, amountFormatter.format(data.value, data.currencyCode)))
        }
    }
}
