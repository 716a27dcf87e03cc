/*
 * Returns a stable device id. The id is read from the package's private preferences when it is
 * cached; otherwise it comes from Settings.Secure.ANDROID_ID and is stored so later calls return
 * the same value.
 */
package app.device

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import java.util.UUID

object DeviceIdProvider {
    @JvmStatic
    fun getDeviceId(context: Context): String {
        val prefs: SharedPreferences = context.getSharedPreferences(
            context.packageName + "_preferences", Context.MODE_PRIVATE
        )
        // A missing key and a stored empty string both count as absent, because orEmpty maps null
        // to empty and the next check tests for emptiness.
        var deviceId = prefs.getString("PREFERENCE_KEY_DEVICE_ID", null).orEmpty()
        if (deviceId.isEmpty()) {
            deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            // An all-zero ANDROID_ID is not unique, so a random id is used instead
            if (deviceId == "0000000000000000") deviceId = UUID.randomUUID().toString()
            // apply writes in the background, so the id is returned without waiting for the write.
            prefs.edit().putString("PREFERENCE_KEY_DEVICE_ID", deviceId).apply()
        }
        return deviceId
    }
}
