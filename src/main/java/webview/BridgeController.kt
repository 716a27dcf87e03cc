package webview

import android.annotation.SuppressLint
import ms.SdkStatus
import ns.BridgeListener
import os.InitParams

/**
 * Bridge controller, mostly used to hold properties like params, web view.
 */
@SuppressLint("SetJavaScriptEnabled")
internal class BridgeController {
    var webView: TouchWebView? = null
    var params: InitParams? = null
    var listener: BridgeListener? = null

    /**
     * A no-op while listener is null, so earlier statuses are dropped.
     */
    fun dispatchStatus(status: SdkStatus) {
        listener?.onStatusChanged(status)
    }
}
