/*
 * Receives JSON messages posted by a web page's scripts and decodes them with Jackson into a
 * sealed set of types keyed by the "action" field. Each decoded message goes to one of the two
 * callbacks the host supplies. A "jalvedor" message carries numeric ids in "params", and a "login"
 * message carries nothing else.
 */
package app.ui.actions

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import app.ui.widgets.NamedValue
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.databind.ObjectMapper

class JalvedorWebBridge(
    private val addToJalvedor: (List<Long>) -> Unit,
    private val onLoginRequest: () -> Unit
) : NamedValue(name = "android") {
    /**
     * Called only from page JavaScript, so Keep stops shrinking from removing it.
     */
    @Keep
    @JavascriptInterface
    fun onWebViewMessage(json: String) {
        // Example: {"action":"jalvedor","params":[3,7]} decodes to Jalvedor([3, 7]) and calls
        // addToJalvedor([3, 7]); malformed JSON or an unlisted action makes readValue throw out of
        // this method.
        ObjectMapper().readValue(json, WebMessage::class.java).also {
            // Assigned so that the when has to cover every message type
            val dummy: Unit = when (it) {
                is WebMessage.Jalvedor -> addToJalvedor(it.params)
                is WebMessage.LoginMessage -> onLoginRequest()
            }
        }
    }

    /**
     * "action" selects the type: "login" or "jalvedor". It stays visible to the classes, which drop
     * it as an unknown property.
     */
    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "action",
        visible = true
    )
    @JsonSubTypes(
        JsonSubTypes.Type(value = WebMessage.LoginMessage::class, name = "login"),
        JsonSubTypes.Type(value = WebMessage.Jalvedor::class, name = "jalvedor")
    )
    sealed interface WebMessage {
        @Keep
        @JsonIgnoreProperties(ignoreUnknown = true)
        object LoginMessage : WebMessage
        @JsonIgnoreProperties(ignoreUnknown = true)
        @Keep
        data class Jalvedor @JsonCreator constructor(
            @JsonProperty("params") val params: List<Long>
        ) : WebMessage
    }
}
