package webview

import ms.MessageType
import ms.SdkStatus
import ns.BridgeListener
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Live streaming (job 16): the event-centre page in the web view reports to the event page through
 * MessageInterface; a page that has loaded turns the bridge active, and a message the app cannot
 * read reaches the listener as an error instead of being lost.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MessageInterfaceTest {

    private val seen = mutableListOf<String>()

    private fun bridge() = BridgeController().also {
        it.listener = object : BridgeListener {
            override fun onStatusChanged(status: SdkStatus) {
                seen.add("status $status")
            }

            override fun onMessage(type: MessageType, message: JSONObject) {
                seen.add("$type ${message.optString("message", message.optString("event"))}")
            }
        }
    }

    @Test
    fun aLoadedPageTurnsTheBridgeActiveAndAnUnreadableMessageArrivesAsAnError() {
        val page = MessageInterface(bridge())

        page.onMessage(MessageType.APP_LOADED.key, """{"event":"ready"}""")
        page.onMessage(MessageType.VIDEO_PLAYBACK_AUTH_REQUEST.key, "not json")
        // An unknown topic is read as a context update.
        page.onMessage("something-else", """{"event":"scores"}""")

        assertEquals(
            listOf(
                "status ACTIVE", "APP_LOADED ready",
                "ERROR Error parsing the response from the SDK",
                "CONTEXT_UPDATE scores"
            ),
            seen
        )
    }
}
