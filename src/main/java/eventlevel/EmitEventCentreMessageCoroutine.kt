/*
 * Sends the message map to the subscription's web view as a JavaScript emit call; nothing happens
 * when there is no subscription.
 */
package eventlevel

import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.EventLevelPresenter
import ms.SdkStatus
import org.json.JSONObject
import webview.ActiveStatusCallback

class EmitEventCentreMessageCoroutine(private val presenter: EventLevelPresenter, private val message:HashMap<String, Any>) {
    suspend operator fun invoke(){
        presenter.subscription?.apply {
            // JSONObject renders the map as a JSON literal, so a map holding a=1 becomes {"a":1}
            // inside the call.
            val url = "emit( 'video-playback-auth-response', ${JSONObject(message)} );"
            dispatchStatus(SdkStatus.EMITTING_MESSAGE)
            webView?.evaluateJavascript(url, ActiveStatusCallback(this))
        }
    }
}
