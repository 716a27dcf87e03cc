/*
 * Implements KeyValueStore over one private SharedPreferences file named after the package with a
 * _preferences suffix. Primitives are stored directly. Objects and the sign-up map are stored as
 * JSON strings, using a new Jackson ObjectMapper on each call. Each write takes its own editor and
 * applies it asynchronously, except removeNow, which commits synchronously.
 */
package app.storage2

import android.content.Context
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.type.TypeFactory
import java.io.IOException
import java.util.HashMap
import app.core.factory.Logger2

/**
 * Key / value storage using SharedPreferences.
 */
class SharedPreferencesStore(context: Context) : KeyValueStore {
    val prefs =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /**
     * A missing key gives null without parsing. A read failure is logged and also gives null, so
     * callers cannot tell the two cases apart.
     */
    override fun getObject(classOfT: Class<*>, key: String) = try {
        val json = prefs.getString(key, null)
        json?.let {
            ObjectMapper().readValue(json, classOfT)
        }
    } catch (ioe: IOException) {
        Logger2.instance.error(ioe, "getObject: Cannot convert")
        null
    }

    /**
     * Returns defaultValue both when the key is missing and when parsing fails.
     */
    override fun getObjectOrDefault(classOfT: Class<*>, defaultValue: Any, key: String) =
        getObject(classOfT, key) ?: defaultValue

    override fun putObject(value: Any?, key: String) {
        try {
            // A null value stores a null string, which SharedPreferences treats as removing the
            // key.
            val json = value?.let { ObjectMapper().writeValueAsString(it) }
            editor().putString(key, json).apply()
        } catch (jpe: JsonProcessingException) {
            Logger2.instance.error(jpe, "putObject: Cannot convert")
        }
    }

    /**
     * Same as getLong: a missing key reads as 0.
     */
    override fun getLongValue(key: String): Long =
        prefs.getLong(key, 0)

    override fun getLong(key: String): Long =
        prefs.getLong(key, 0)

    override fun putLong2(value: Long, key: String) {
        editor()
            .putLong(key, value)
            .apply()
    }

    override fun getBooleanOrFalse(key: String) =
        prefs.getBoolean(key, false)

    override fun getBooleanOrTrue(key: String) =
        prefs.getBoolean(key, true)

    override fun getBoolean(key: String, defaultValue: Boolean) =
        prefs.getBoolean(key, defaultValue)

    override fun putBoolean(key: String, value: Boolean) {
        editor()
            .putBoolean(key, value)
            .apply()
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return prefs.getInt(key, defaultValue)
    }

    override fun putInt2(value: Int, key: String) {
        editor()
            .putInt(key, value)
            .apply()
    }

    override fun remove(key: String) {
        editor()
            .remove(key)
            .apply()
    }

    /**
     * commit blocks until the removal is written, whereas remove uses apply.
     */
    override fun removeNow(key: String) {
        editor()
            .remove(key)
            .commit()
    }

    override fun getStringOrEmpty(key: String): String {
        // A missing key gives an empty string rather than null.
        return prefs.getString(key, null) ?: ""
    }

    override fun getString(key: String, defaultValue: String): String {
        // A stored empty string counts as missing and also returns defaultValue.
        return getStringOrEmpty(key).ifEmpty { defaultValue }
    }

    override fun putString(key: String, value: String?) {
        editor()
            .putString(key, value)
            .apply()
    }

    /**
     * A missing flag reads as true, so only an explicit setHasPassword(false) makes this return
     * false.
     */
    override fun hasPassword(): Boolean = prefs.getBoolean(KEY_HAS_PASSWORD, true)

    override fun markPasswordSet() = setHasPassword(true)

    override fun setHasPassword(value: Boolean) {
        editor()
            .putBoolean(KEY_HAS_PASSWORD, value)
            .apply()
    }

    override fun getSignUpData(): Map<String?, String?> {
        return try {
            // A missing key parses as an empty JSON object, giving an empty map. Malformed JSON
            // also gives an empty map through the catch.
            val source = prefs.getString(KEY_SIGN_UP_DATA, "{}")
            val type = TypeFactory.defaultInstance()
                .constructMapType(HashMap::class.java, String::class.java, String::class.java)
            ObjectMapper().readValue(source, type)
        } catch (e: IOException) {
            emptyMap()
        }
    }

    override fun putSignUpData(map: Map<String?, String?>) {
        val editor = editor()
        try {
            val json = ObjectMapper().writeValueAsString(map)
            editor.putString(KEY_SIGN_UP_DATA, json)
        } catch (e: JsonProcessingException) {
            editor.putString(KEY_SIGN_UP_DATA, "{}")
        }
        editor.apply()
    }

    fun editor() = prefs.edit()

    companion object {
        private const val KEY_HAS_PASSWORD = "HAS_PASSWORD"
        private const val KEY_SIGN_UP_DATA = "sign-up-data-key"
    }
}
