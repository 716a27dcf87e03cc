package ns

import ms.MessageType
import ms.SdkStatus
import org.json.JSONObject

/** Receives what the event-centre web view reports: its status and the messages it posts. */
interface BridgeListener {
    fun onStatusChanged(status: SdkStatus)
    fun onMessage(type: MessageType, message: JSONObject)
}
