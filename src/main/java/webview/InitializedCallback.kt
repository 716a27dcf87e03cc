/*
 * Reports INITIALIZED through the owner's bridge once the init script evaluation returns.
 */
package webview

import android.webkit.ValueCallback
import ms.SdkStatus

internal class InitializedCallback(private val owner: PageLoadClient) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        owner.bridge.dispatchStatus(SdkStatus.INITIALIZED)
    }
}
