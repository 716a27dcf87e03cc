/*
 * Opens CustomerFeedbackActivity with the URL extra and drives its WebViewClient by hand through
 * Robolectric's WebView shadow. The web view stays hidden until onPageFinished, and an HTTP error
 * closes the screen with a toast only when it belongs to the main-frame request. request builds a
 * minimal GET WebResourceRequest whose main-frame flag comes from comparing its URL with pageUrl.
 */
package com.evdavio.feature.feedback.ui.presentation.activities

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.widget.ProgressBar
import com.evdavio.bettingapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The feedback page's screen: shown once loaded, closed with a message only when the page itself fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomerFeedbackActivityTest {
    private val pageUrl = "https://feedback.example/survey/7"

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        // Main frame only for pageUrl, so the error on the logo URL below counts as a sub-resource
        // error and the one on pageUrl as the page's own.
        override fun isForMainFrame() = url == pageUrl
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun thePageShowsOnceLoadedAndOnlyItsOwnFailureClosesTheScreen() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CustomerFeedbackActivity::class.java)
            .putExtra("CustomerFeedbackActivity:url", pageUrl)
        val activity = Robolectric.buildActivity(CustomerFeedbackActivity::class.java, intent).setup().get()
        val web = shadowOf(activity.webView)
        assertEquals(pageUrl, web.lastLoadedUrl)
        // Hidden until the page reports that it has finished.
        assertEquals(View.GONE, activity.webView.visibility)

        val client = web.webViewClient
        // The client's callbacks are called directly to play out the load.
        client.onPageFinished(activity.webView, pageUrl)
        assertEquals(View.VISIBLE, activity.webView.visibility)
        assertEquals(View.GONE, activity.findViewById<ProgressBar>(R.id.progress_bar_page_load).visibility)

        client.onReceivedHttpError(activity.webView, request("https://cdn.example/logo.png"), null)
        assertFalse(activity.isFinishing)

        client.onReceivedHttpError(activity.webView, request(pageUrl), null)
        assertTrue(activity.isFinishing)
        // The toast text is the app's generic error string.
        assertEquals(activity.getString(R.string.an_error_occurred_please_try_again_later), ShadowToast.getTextOfLatestToast())
    }
}
