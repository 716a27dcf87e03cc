// Stand-in for the Intercom messenger card's web view (SDK not served here): a plain WebView that keeps the last
// messenger event handed to it (`a`, the SDK's R8-renamed event callback). It shows no messenger.
// Used by: app/callbacks5/ViewActionDispatcher.kt.
package io.intercom.android.sdk.blocks.messengercard

import android.content.Context
import android.webkit.WebView
import io.intercom.android.sdk.m5.data.IntercomEvent

open class CardWebView(context: Context) : WebView(context) {
    var lastEvent: IntercomEvent? = null
        private set

    companion object {
        /** Hands [event] to [view]: it becomes the card's last event. */
        @JvmStatic
        fun a(view: CardWebView, event: IntercomEvent): Any? {
            view.lastEvent = event
            return Unit
        }
    }
}
