/*
 * Receives a topic and JSON text from page scripts, maps the topic to a message type, and forwards
 * the parsed object to the bridge listener; parse or other failures are forwarded as ERROR
 * messages instead.
 */
package webview

import android.webkit.JavascriptInterface
import ms.MessageType
import ms.SdkStatus
import org.json.JSONException
import org.json.JSONObject

internal class MessageInterface(private val controller: BridgeController) {

    @JavascriptInterface
    fun onMessage(topic: String, message: String) {
        try {
            // A topic matching no type's key falls back to CONTEXT_UPDATE.
            val type = MessageType.values().firstOrNull { it.key == topic } ?: MessageType.CONTEXT_UPDATE
            val json = JSONObject(message)
            // APP_LOADED also reports ACTIVE status before the message itself is forwarded.
            if (type == MessageType.APP_LOADED) {
                controller.dispatchStatus(SdkStatus.ACTIVE)
            }
            controller.listener?.onMessage(type, json)
        }catch (e: JSONException) {
            val json = JSONObject()
            json.accumulate("message", "Error parsing the response from the SDK")
            controller.listener?.onMessage(MessageType.ERROR, json)
        }catch (e: Exception) {
            val json = JSONObject()
            json.accumulate("message", "Unexpected error: ${e.message}")
            controller.listener?.onMessage(MessageType.ERROR, json)
        }
    }
}
