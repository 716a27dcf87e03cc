package app.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.webkit.WebView

class ScrollInterceptWebView(context: Context) : WebView(context) {

    internal var interceptScroll = false

    /** Set when the view is built for Compose (AndroidView) rather than inflated. */
    var hostedInCompose = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Runs on every touch, so parents cannot take the gesture while interceptScroll is true.
        requestDisallowInterceptTouchEvent(interceptScroll)
        return super.onTouchEvent(event)
    }
}
