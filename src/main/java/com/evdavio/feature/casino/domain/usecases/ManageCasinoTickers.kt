/*
 * Coordinates four casino ticker handlers, each built on the same WebSocketService through its own
 * push gateway, and exposed as one instance through the companion SingletonHolder.
 * handleTickerRequest sends each TickerParams kind to its handler's gateway subscription. Jackpot
 * and video stream requests also set an active flag and start a one-second polling loop, which
 * re-requests initial ticks on the main thread for whichever flags are set. stopPolling ends only
 * that loop, while stopAll disconnects every handler, clears both flags and then ends the loop.
 */
package com.evdavio.feature.casino.domain.usecases

import app.ticker.BaccaratTickerHandler
import app.ticker.JackpotTickerHandler
import app.ticker.SimpleTickerHandler
import app.ticker.TickerParams
import app.ticker.VideoStreamConfigHandler
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.Config
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import com.evdavio.pgate.data.services.casino.PushGatewayBaccaratTicker
import com.evdavio.pgate.data.services.casino.PushGatewayJackpotTicker
import com.evdavio.pgate.data.services.casino.PushGatewaySimpleTicker
import com.evdavio.pgate.data.services.casino.PushGatewayVideoStreamConfig
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import util.SingletonHolder

class ManageCasinoTickers(
    bus: Bus,
    webSocketService: WebSocketService,
    accountManager: AccountManagerProxy
) {

    internal val jackpotManager: JackpotTickerHandler = JackpotTickerHandler(
        bus,
        accountManager,
        PushGatewayJackpotTicker(webSocketService)
    )
    internal val simpleManager: SimpleTickerHandler = SimpleTickerHandler(
        bus,
        accountManager,
        PushGatewaySimpleTicker(webSocketService)
    )
    val baccaratManager: BaccaratTickerHandler = BaccaratTickerHandler(
        bus,
        accountManager,
        PushGatewayBaccaratTicker(webSocketService)
    )
    internal val videoStreamManager: VideoStreamConfigHandler = VideoStreamConfigHandler(
        bus,
        accountManager,
        PushGatewayVideoStreamConfig(webSocketService)
    )

    /**
     * startPolling reuses the loop while this is non-null and not disposed, so repeated calls run
     * at most one loop at a time.
     */
    internal var tickerSubscription: Disposable? = null
    /**
     * Both flags are set only by their own request branch and cleared only by stopAll. The polling
     * loop reads them again on every tick.
     */
    internal var jackpotActive: Boolean = false
    internal var videoStreamActive: Boolean = false

    companion object : SingletonHolder<ManageCasinoTickers,
            Bus,
            WebSocketService,
            AccountManagerProxy>(::ManageCasinoTickers)

    /**
     * Both flags are cleared before the loop is disposed. Any later startPolling call therefore
     * does nothing until a new jackpot or video stream request sets a flag again.
     */
    fun stopAll() {
        jackpotManager.disconnect()
        simpleManager.disconnect()
        baccaratManager.disconnect()
        videoStreamManager.disconnect()
        jackpotActive = false
        videoStreamActive = false
        stopPolling()
    }

    /** Stops the one-second ticker that startPolling runs; the managers stay connected. */
    fun stopPolling() {
        tickerSubscription?.dispose()
        tickerSubscription = null
    }

    // Ticks once a second while jackpot or video stream tickers are active
    fun startPolling() {
        // With neither flag set there is nothing to re-request, so no loop is created.
        if (jackpotActive || videoStreamActive) {
            if (tickerSubscription == null || tickerSubscription!!.isDisposed) {
                // timer emits once after one second and repeat resubscribes each time it
                // completes. This gives an endless once-a-second tick on the computation
                // scheduler, which is handled on the main thread.
                tickerSubscription = Observable.timer(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.computation())
                    .repeat()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (jackpotActive) jackpotManager.attemptToGetInitialTicksAgain()
                        if (videoStreamActive) videoStreamManager.attemptToGetInitialTicksAgain()
                    }
            }
        }
    }

    fun handleTickerRequest(tickerParams: TickerParams) {
        when (tickerParams) {
            is TickerParams.SimpleParams -> {
                val gameIds = tickerParams.gameIds
                // toSet drops duplicate ids so each game is subscribed once. For example, [5, 5,
                // -1] subscribes game 5 a single time and then returns before polling.
                gameIds
                    .toSet()
                    .filter { gameId -> gameId != -1L }
                    .forEach { gameId ->
                        simpleManager.pushGateway.subscribe(
                            Config.clientData.apiBrandId,
                            simpleManager.amountFormatter.format(""),
                            gameId.toString()
                        )
                    }
                // An id of -1 keeps polling from starting
                if (gameIds.contains(-1)) return
                // Simple requests set no flag, so this starts a loop only if a jackpot or video
                // stream request has already set one.
                startPolling()
            }
            is TickerParams.JackpotParams -> {
                val jackpotIds = tickerParams.jackpotIds
                // Unlike the simple branch, ids are not deduplicated here, so a repeated container
                // id is subscribed once for each occurrence.
                jackpotIds
                    .filter { containerId -> containerId != -1L }
                    .forEach { containerId ->
                        jackpotManager.pushGateway.subscribe(
                            Config.clientData.apiBrandId,
                            jackpotManager.amountFormatter.format(""),
                            containerId.toString()
                        )
                    }
                // An id of -1 keeps polling from starting
                if (jackpotIds.contains(-1)) return
                jackpotActive = true
                startPolling()
            }
            is TickerParams.BaccaratParams -> {
                val gameId = tickerParams.gameId
                val columns = tickerParams.columns
                // The game id and columns are passed straight through; baccarat requests never
                // touch the flags or polling.
                baccaratManager.pushGateway.subscribe(gameId, columns)
            }
            is TickerParams.VideoStreamParams -> {
                // There is no -1 check in this branch, so every video stream request sets the flag
                // and starts polling.
                videoStreamManager.pushGateway.subscribe(tickerParams.gameId)
                videoStreamActive = true
                startPolling()
            }
        }
    }
}
