/*
 * Reports whether the device runs Android 13 (API 33, TIRAMISU) or later.
 */
package location.provider

import android.os.Build

object SdkVersionProvider {
    fun isTiramisuOrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    }
}
