package app.ticker

import app.amount.AmountFormatter
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.push.BasePushGatewayMultiTopicModelListener
import com.evdavio.core.bus.Bus

/**
 * Keeps the latest TickerData per numeric id and routes every gateway callback to onPush.
 */
abstract class TickerHandler<TickerData, Payload, Params : TickerParams, PGate : BasePushGatewayMultiTopicModelListener<Payload>>(
    protected val bus: Bus,
    protected val accountManager: AccountManagerProxy,
    protected val pushGatewayTicker: PGate,
) {

    val amountFormatter = AmountFormatter(accountManager)

    /** The push gateway topics this handler listens to (ManageCasinoTickers subscribes through it). */
    val pushGateway: PGate get() = pushGatewayTicker

    val tickers = mutableMapOf<Long, TickerData>()

    /** The latest data per id, as the casino lobby reads it back after its ticker requests. */
    val cache: Map<Long, TickerData> get() = tickers

    init {
        // Set in the base init, which runs before any subclass initializer.
        pushGatewayTicker.setCallback { topicRef, payload -> onPush(topicRef, payload) }
    }

    fun disconnect() {
        pushGatewayTicker.finalizeConnection()
        // The cache is cleared after the connection is finalized, so later pushes start from new
        // entries.
        tickers.clear()
    }

    abstract fun onPush(topicRef: String?, payload: Payload)
}
