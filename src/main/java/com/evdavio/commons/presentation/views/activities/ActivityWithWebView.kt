/*
 * Shows an HTML string from the launching Intent in a web view, which WebViewTools builds inside
 * the layout's container stub at full width and height. When the extra is missing, the view is
 * still created and stays empty.
 */
package com.evdavio.commons.presentation.views.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.evdavio.commons.R
import com.evdavio.commons.presentation.views.custom.WebViewTools
import app.vallavex.LeakWatchedActivity

class ActivityWithWebView : LeakWatchedActivity() {

    companion object {
        /**
         * Intent extra key whose string value is the HTML markup to display.
         */
        const val EXTRA_TABLE_HTML = "EXTRA_TABLE_HTML"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_default_layout)

        // Null when the Intent has no string under this key.
        val longExtra = intent.getStringExtra(EXTRA_TABLE_HTML)
        // The cast throws ClassCastException if container_stub in the layout is not a ViewGroup.
        val stub: View = findViewById(R.id.container_stub)
        val webViewDefault = WebViewTools.setupWebView(
            stub as ViewGroup,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ),
            R.layout.webview_default
        )
        if (longExtra != null) {
            // A null base URL makes WebView use about:blank as the origin, and the markup is
            // decoded as UTF-8.
            webViewDefault.loadDataWithBaseURL(
                null, longExtra, "text/html",
                "utf-8",
                null
            )
        }
    }

}
