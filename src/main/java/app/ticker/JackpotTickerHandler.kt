package app.ticker

import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.push.BasePushGatewayMultiTopicModelListener
import com.evdavio.core.bus.Bus
import com.evdavio.feature.casino.domain.models.JackpotTickerData
import com.evdavio.pgate.data.models.casino.PushGatewayJackpotTickerPayload

class JackpotTickerHandler(
    bus: Bus,
    accountManager: AccountManagerProxy,
    pushGateway: BasePushGatewayMultiTopicModelListener<PushGatewayJackpotTickerPayload>,
) : TickerHandler<JackpotTickerData, PushGatewayJackpotTickerPayload, TickerParams.Jackpot, BasePushGatewayMultiTopicModelListener<PushGatewayJackpotTickerPayload>>(
    bus,
    accountManager,
    pushGateway,
) {

    override fun onPush(topicRef: String?, payloads: PushGatewayJackpotTickerPayload) {
        // The id is what e0 returns for the topic. Empty ids are ignored.
        topicRef?.e0("/")?.let { jackpotId ->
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
}
