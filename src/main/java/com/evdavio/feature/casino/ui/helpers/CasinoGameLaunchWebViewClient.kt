/*
 * Drives the web view that hosts a launched casino game: while an activity is attached, every
 * resource URL it loads is handed to CasinoUrlHelper. Once a page finishes, it records the launch
 * as real or fun play, hides the progress bar and logs the user agent. Navigations and key events
 * stay with the web view, and SSL errors cancel the load.
 */
package com.evdavio.feature.casino.ui.helpers

import app.analytics.AnalyticsEvents
import crashreporting.logNonFatal
import app.sow.PresenterScope
import android.net.http.SslError
import android.view.KeyEvent
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.evdavio.feature.casino.ui.views.activities.CasinoGameLaunchActivity
import app.core.factory.Logger2 as Logger

/**
 * Web view client that passes the URLs loaded by a launched casino game to [CasinoUrlHelper]
 * and reports the game launch once the page has finished loading.
 */
class CasinoGameLaunchWebViewClient(
    private val activity: CasinoGameLaunchActivity?,
    private val urlHelper: CasinoUrlHelper
) : WebViewClient() {

    /**
     * With an activity present, each resource URL goes to the helper instead of the default
     * handling; without one, only the base class sees it.
     */
    override fun onLoadResource(view: WebView, url: String) {
        if (activity != null) {
            urlHelper.apply(url)
        } else {
            super.onLoadResource(view, url)
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        activity?.run {
            // Logged-in users are reported as "Real" play with their account id; anyone else is
            // reported as "Fun" with an empty id.
            if (accountManager.getCurrentState().loginState.isLoggedIn()) {
                AnalyticsEvents.setGameLaunch(gameId, "Real", launchLocation)
                attributionTrack.logGameLaunch(gameId, accountManager.getCurrentState().account.id)
            } else {
                AnalyticsEvents.setGameLaunch(gameId, "Fun", launchLocation)
                attributionTrack.logGameLaunch(gameId, "")
            }
            binding.gameProgressBar.visibility = View.GONE
            Logger.info(casinoWebView.settings.userAgentString)
        }
    }

    override fun shouldOverrideKeyEvent(view: WebView, event: KeyEvent): Boolean {
        return false
    }

    /**
     * Returning false in both overloads lets the web view load every navigation itself rather than
     * the app intercepting it.
     */
    @PresenterScope
    override fun shouldOverrideUrlLoading(view: WebView, url: String) = false

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) = false

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        Logger.error("Received error: (%d) %s", error.errorCode, error.description)
        super.onReceivedError(view, request, error)
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        logNonFatal("Casino" + "WebViewClientSSL error received: ${error.url}", Exception("SSL Error"))
        // Cancelling the handler aborts the load after the error has been reported as non-fatal.
        handler.cancel()
    }
}
