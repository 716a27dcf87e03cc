/*
 * When the page finishes loading, builds an initEventCentre call from the bridge's init params and
 * evaluates it in the page; the callback then reports INITIALIZED.
 */
package webview

import android.webkit.WebView
import android.webkit.WebViewClient
import org.json.JSONObject

/**
 * Custom web view client. Initializes the event centre once the page has finished loading.
 */
internal class PageLoadClient : WebViewClient() {

    /**
     * Must be assigned before any page finishes loading, or reading it throws.
     */
    lateinit var bridge: BridgeController

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Without params this throws, so no script is evaluated.
        val data = bridge.params ?: throw Exception("Invalid params sent to the SDK")
        // Null context or custom data become empty maps, which serialise as {} in the call.
        val contextMap = data.contextMap ?: mapOf()
        val customMap = data.customData ?: mapOf()
        val code = "initEventCentre(" +
                "'${data.clientId}'," +
                "'${data.brand}', " +
                "'${data.environment}', " +
                "'${data.platform}', " +
                "'${data.locale}', " +
                "'${data.deviceId}', " +
                "'${data.sessionId}', " +
                "'${data.version}', " +
                "${JSONObject(contextMap)}, " +
                "${JSONObject(customMap)}, " +
                "'${data.userId}'" +
                "  );"
        view?.evaluateJavascript(code, InitializedCallback(this))
    }
}
