/*
 * Drives a casino game screen: on construction it loads the game into the activity's web view from
 * inline HTML or a URL, or closes the screen when neither can be used. Reloadable sessions get a
 * one-second ticker whose ticks count down through timerUpdate until the interval runs out.
 * Full-screen sessions subscribe to pushed balance updates for the session id through
 * sessionTicker and sessionCallback. destroyDisposables stops the ticker, and timerUpdate also
 * calls it on timeout.
 */
package com.evdavio.feature.casino.ui.presenters

import io.reactivex.schedulers.Schedulers
import android.util.Base64
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.feature.casino.R
import com.evdavio.feature.casino.ui.views.activities.CasinoGameLaunchActivity
import com.evdavio.pgate.data.services.casino.PushGatewaySessionPaLTicker
import java.util.concurrent.TimeUnit
import app.core.factory.Logger2 as AppLogger
import cashier.payments.GetPaymentMethodsUseCase
import app.coroutines2.BasePresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import app.casino.push.GamePageContent
import app.casino.push.QuickDepositCoroutine
import app.di.providers.GeneralUtils.Companion.loadUrlWithSource
import com.evdavio.core.api.push.BasePushGatewayTopicModelListener
import com.evdavio.pgate.data.models.casino.PushGatewaySessionPaLPayload

class CasinoGamePresenter(
    val view: CasinoGameLaunchActivity,
    webSocketService: WebSocketService,
    val gameSessionArgs: GamePageContent,
    val getQuickDepositMethods: GetPaymentMethodsUseCase
) : BasePresenter<Any>() {
    val sessionTicker = PushGatewaySessionPaLTicker(webSocketService)
    var isLaunched = false

    var timerDisposable: Disposable? = null
    /**
     * Counts ticks since the first start; nothing in this class resets it, so it keeps counting
     * across timer restarts.
     */
    private var attemptCount = 0

    /**
     * Each pushed payload updates the balance on screen, and a missing value is shown as 0.0.
     */
    val sessionCallback = object : BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback<PushGatewaySessionPaLPayload> {
        override fun onNextModel(topic: String, t: PushGatewaySessionPaLPayload) {
            view.showBalance(t.value ?: 0.0)
        }
    }

    init {
        val game_channel_url = gameSessionArgs.url
        val game_channel_htmlPage = gameSessionArgs.htmlPage
        val isMobile = gameSessionArgs.isMobile

        // Because && binds tighter than ||, this reads as (mobile and HTML present) or URL
        // present, so a non-mobile session needs a URL.
        if (
            true == isMobile &&
            0 < game_channel_htmlPage.length ||
            0 < game_channel_url.length
        ) {
            // Inline HTML is used whenever it is allowed, even if a URL is also given.
            if ( true == isMobile && 0 < game_channel_htmlPage.length) {
                // load the HTML page as base64 data
                val encode64 = game_channel_htmlPage
                    .replace("NativeAndroidCasino", "NativeAndroid")
                    .toByteArray(Charsets.UTF_8)
                // loadData with the "base64" encoding expects Base64 page bytes; the marker rename
                // happens before encoding.
                val base64data = Base64.encodeToString(encode64, Base64.NO_PADDING)

                view.casinoWebView.loadData(base64data, "text/html", "base64");
            } else {
                loadUrlWithSource(view.casinoWebView, game_channel_url)
            }

            // The countdown shows 0 until the first tick, about one second later.
            if (gameSessionArgs.isReloadable) {
                view.showTimeout(0)
                startTimer()
            }

            if (gameSessionArgs.isFullScreen) {
                view.showBalance(0.0)
                sessionTicker.setCallback(sessionCallback)
                sessionTicker.subscribe(gameSessionArgs.sessionId)
            }
        } else {
            // Neither source can be used, so the user sees the timeout message and the activity
            // closes.
            AppLogger.d("Cannot initialize presenter without URL or Html content")
            view.customNotification.showShortMessage(view.getString(R.string.common_casino_game_time_out))
            view.finish()
        }
    }

    fun startTimer() {
        /*
         * if disposable is not null avoid creating new object again.
         */
        if (null == timerDisposable || true == timerDisposable!!.isDisposed) {
            // timer emits once after one second and then completes, and repeat resubscribes,
            // giving a tick roughly every second. The wait runs off the main thread, and results
            // are delivered on it for view updates.
            timerDisposable = Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .repeat()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { timerUpdate() }
        }
    }

    /** Offers the quick deposit dialog, or the full deposit flow when no quick method is available. */
    suspend fun loadQuickDepositMethods() = QuickDepositCoroutine(this).run()

    /** Stops the countdown timer. */
    fun destroyDisposables() {
        timerDisposable?.dispose()
    }

    private fun timerUpdate() {
        var timeOutInterval = gameSessionArgs.reloadableInterval

        attemptCount += 1
        // Remaining seconds are reloadableInterval minus attemptCount. With an interval of 30 the
        // ticks show 29, 28 … 0, and the 31st tick gives -1 and ends the countdown.
        timeOutInterval -= attemptCount

        if (timeOutInterval < 0) {
            view.showTimeout(0)
            view.showBalance(0.0)
            view.customNotification.showShortMessage(view.getString(R.string.common_casino_game_time_out))
            destroyDisposables()
            // Once isLaunched is true, later ticks no longer update the countdown.
            isLaunched = true
        }
        else if (!isLaunched) {
            view.showTimeout(timeOutInterval)
            view.showBalance(0.0)
        }
    }
}
