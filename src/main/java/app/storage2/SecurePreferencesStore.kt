package app.storage2

import android.content.Context

/**
 * [SecureStorage] kept in the app's private preferences file "secure_storage": the session token and id,
 * the app PIN and the PIN tries left ([MAX_PIN_TRIES] while unset).
 */
class SecurePreferencesStore(context: Context) : SecureStorage {
    private val prefs = context.getSharedPreferences("secure_storage", Context.MODE_PRIVATE)

    override var token: String?
        get() = prefs.getString("token", null)
        set(value) = prefs.edit().putString("token", value).apply()

    override var sessionId: String?
        get() = prefs.getString("sessionId", null)
        set(value) = prefs.edit().putString("sessionId", value).apply()

    override var retryCount: Int
        get() = prefs.getInt("retryCount", MAX_PIN_TRIES)
        set(value) = prefs.edit().putInt("retryCount", value).apply()

    override var pin: String?
        get() = prefs.getString("pin", null)
        set(value) = prefs.edit().putString("pin", value).apply()

    /** Drops the PIN and its tries along with the session. */
    override fun clearSecrets() {
        prefs.edit().remove("pin").remove("retryCount").remove("token").remove("sessionId").apply()
    }

    override fun clearSession() {
        prefs.edit().remove("token").remove("sessionId").apply()
    }

    companion object {
        const val MAX_PIN_TRIES = 3
    }
}
