/*
 * Drives the customer feedback screen from WebView callbacks. When a page finishes, it hides the
 * activity's progress bar and reveals the web view. When the main page fails with a network or
 * HTTP error, it asks the activity to show a message and finish.
 */
package app.feedback.webview

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.core.factory.Logger2
import com.evdavio.feature.feedback.ui.presentation.activities.CustomerFeedbackActivity

class FeedbackWebViewClient(
    private val listener: CustomerFeedbackActivity
) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        Logger2.debug("onPageFinished: done")
        listener.findViewById<ProgressBar>(R.id.progress_bar_page_load).makeGone()
        listener.webView.makeVisible()
    }

    /**
     * Like the HTTP error path, this closes the screen only when the main page itself fails to
     * load.
     */
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        Logger2.error("onReceivedError: %s", error.toString())
        // isForMainFrame is false for failed images, scripts and other subresources, so those
        // failures are only logged.
        if (request.isForMainFrame) {
            listener.showMessageAndFinish()
        }
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        Logger2.error("onReceivedHttpError: ")
        // Only a failure of the main page itself closes the screen
        if (request?.url?.toString()?.equals(view?.url) == true) {
            listener.showMessageAndFinish()
        }
    }
}
