/*
 * Routes WebView page loads and POST requests through commands built by CommandFactory, and an
 * executed command takes the place of the WebView's own handling. When a load fails for a URL
 * whose scheme is not in AllowedSchemes, the URL is handed to an external app through an
 * ACTION_VIEW intent, and a message is shown if no app takes it. SSL errors are reported to
 * analytics and the load is cancelled. The hosting view is held weakly, so every UI call is
 * skipped once that view has been collected.
 */
package com.evdavio.feature.cashier.ui.util.helpers

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.content.Intent.CATEGORY_BROWSABLE
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.view.KeyEvent
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.analytics.AnalyticsEvents
import app.core.factory.Logger2
import com.evdavio.commons.presentation.views.CommonView
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.domain.util.factories.CommandFactory
import com.evdavio.feature.cashier.R
import com.evdavio.feature.cashier.ui.views.fragments.WebViewFragment
import cashier.AllowedSchemes
import javatypes.Preconditions
import app.externalapp.ExternalAppPackageHelper
import java.io.ByteArrayInputStream
import java.lang.ref.WeakReference
import java.net.URI
import java.nio.charset.StandardCharsets

class BVWebviewClient(private val mViewRef: WeakReference<CommonView>, bus: Bus) : WebViewClient() {

    private val commandFactory = CommandFactory(bus, Preconditions(16), ExternalAppPackageHelper())

    override fun onPageFinished(view: WebView, url: String) {
        // The view may already be collected, in which case no UI state is touched.
        mViewRef.get()?.run {
            when (this) {
                is WebViewFragment<*> -> if (this.view != null) {
                    enableItems()
                    showContent()
                } else {
                    hideLoading()
                }
                else -> hideLoading()
            }
            hideErrorView()
        }

        super.onPageFinished(view, url)
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        // When the URL was handed to an external app, the default error handling is skipped.
        if (!handleExternalUrl(request.url.toString())) super.onReceivedError(
            view, request, error
        )
    }

    override fun onReceivedError(
        view: WebView, errorCode: Int, description: String, failingUrl: String?
    ) {
        // A null failingUrl makes URI(null) throw inside handleExternalUrl, which then returns
        // false, so the default handling runs.
        if (!handleExternalUrl(failingUrl)) super.onReceivedError(
            view, errorCode, description, failingUrl
        )
    }

    @SuppressLint("WebViewClientOnReceivedSslError")
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        val errorMessage = "BVWebviewClientSSL error received: ${error.url}"
        AnalyticsEvents.logNonFatal(errorMessage, Exception("SSL Error"))
        // Cancelling makes the load fail, so a page with a certificate error is never shown.
        handler.cancel()
    }

    @Suppress("DEPRECATION")
    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest
    ): WebResourceResponse? {
        // Only POST requests are offered to a command; every other method loads normally.
        if (request.method != "POST") return super.shouldInterceptRequest(view, request)
        Logger2.info("intercept POST ${request.url}")

        val executed = commandFactory.createCommand(view.context, request.url.toString()).execute()

        return if (executed) {
            // An executed command is answered with an empty JSON body, so the POST never reaches
            // the network.
            WebResourceResponse("application/json", StandardCharsets.UTF_8.name(), ByteArrayInputStream(ByteArray(0)))
        } else {
            super.shouldInterceptRequest(view, request)
        }
    }

    /**
     * Returning false hands every key event to the WebView.
     */
    override fun shouldOverrideKeyEvent(view: WebView, event: KeyEvent): Boolean = false

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        Logger2.info("intercept GET ${request.url}")

        // True stops the WebView from loading the URL itself; false lets it load normally.
        return commandFactory.createCommand(view.context, request.url.toString()).execute()
    }

    // Opens URLs whose scheme is not one of the allowed ones in an external app; returns true when handled here.
    private fun handleExternalUrl(url: String?): Boolean {
        try {
            val uri = URI(url)
            // A URI without a scheme has a null scheme, so the length check throws and the catch
            // also returns false; only a present scheme outside the allowed set goes on to the
            // external app.
            if (uri.scheme.length <= 0 || AllowedSchemes.allowedSchemes.contains(uri.scheme))
                return false
        } catch (e: Exception) {
            return false
        }

        Logger2.debug("Handling error from WebView [ $url ]")

        try {
            val externalIntent = Intent(ACTION_VIEW, Uri.parse(url))
            externalIntent.addCategory(CATEGORY_BROWSABLE)
            // From Android R, FLAG_ACTIVITY_REQUIRE_NON_BROWSER makes the start fail with
            // ActivityNotFoundException unless a non-browser app can handle the URL.
            externalIntent.flags =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) FLAG_ACTIVITY_REQUIRE_NON_BROWSER or FLAG_ACTIVITY_NEW_TASK
                else FLAG_ACTIVITY_NEW_TASK

            mViewRef.get()?.context?.startActivity(externalIntent)
        } catch (noAppFound: ActivityNotFoundException) {
            Logger2.warn("No App founded")
            mViewRef.get()?.context?.getString(R.string.no_external_app_found_to_handle_trustly)
                ?.let { mViewRef.get()?.showMessage(it) }
        }
        // True is returned even when no app was found, so the default error handling is skipped in
        // that case as well.
        return true
    }
}
