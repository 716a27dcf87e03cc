/*
 * Web view that asks its parent not to intercept touch events, so it keeps handling its own
 * gestures.
 */
package webview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

class TouchWebView(context: Context, attrs: AttributeSet) : WebView(context, attrs) {

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        parent.requestDisallowInterceptTouchEvent(true)
        return super.onTouchEvent(event)
    }
}
