package app.core

import account.registration.api.StringTransformer
import android.content.SharedPreferences
import java.util.UUID

/**
 * Turns a username into this device's key for that user, which the login start sends as its
 * device key: a random key made the first time a user signs in here and kept in [preferences],
 * so the same user on the same device always sends the same key and other users get their own.
 */
class DeviceKeyTransformer(private val preferences: SharedPreferences) : StringTransformer {
    override fun transform(placeSearch: String): String {
        val name = KEY_PREFIX + placeSearch
        preferences.getString(name, null)?.let { return it }
        val key = UUID.randomUUID().toString()
        preferences.edit().putString(name, key).apply()
        return key
    }

    companion object {
        const val FILE_NAME = "device_keys"
        private const val KEY_PREFIX = "device_key_"
    }
}
