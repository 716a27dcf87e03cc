package webview

import android.webkit.ValueCallback
import ms.SdkStatus

/**
 * Reports [SdkStatus.ACTIVE] once a script evaluation has completed.
 */
internal class ActiveStatusCallback(private val controller: BridgeController) : ValueCallback<String> {
    /**
     * Completion alone reports ACTIVE; the result value is ignored, even when null.
     */
    override fun onReceiveValue(value: String?) {
        controller.dispatchStatus(SdkStatus.ACTIVE)
    }
}
