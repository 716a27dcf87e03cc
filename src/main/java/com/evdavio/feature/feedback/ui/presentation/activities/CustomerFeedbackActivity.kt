package com.evdavio.feature.feedback.ui.presentation.activities

import android.os.Bundle
import android.webkit.WebView
import android.widget.Toast
import app.feedback.webview.FeedbackWebViewClient
import app.vallavex.LeakWatchedActivity
import com.evdavio.bettingapp.R

/**
 * The customer feedback screen: shows the feedback page whose address FeedbackNavigation passes.
 * The page stays hidden behind the progress bar until it has loaded; a page that fails to load
 * closes the screen with a message (FeedbackWebViewClient).
 */
class CustomerFeedbackActivity : LeakWatchedActivity() {

    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_feedback)
        webView = findViewById(R.id.feedback_web_view)
        webView.webViewClient = FeedbackWebViewClient(this)
        webView.loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }

    fun showMessageAndFinish() {
        Toast.makeText(this, R.string.an_error_occurred_please_try_again_later, Toast.LENGTH_LONG).show()
        finish()
    }

    companion object {
        const val EXTRA_URL = "CustomerFeedbackActivity:url"
    }
}
