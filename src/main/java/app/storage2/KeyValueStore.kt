/*
 * Declares key-based reads and writes for longs, booleans, ints, strings and class-typed objects,
 * plus removal by key. It also declares account data: a has-password flag read by hasPassword and
 * written by markPasswordSet and setHasPassword, and a stored sign-up map.
 */
package app.storage2

interface KeyValueStore {
    fun getObject(classOfT: Class<*>, key: String): Any?

    fun getObjectOrDefault(classOfT: Class<*>, defaultValue: Any, key: String): Any

    fun putObject(value: Any?, key: String)

    fun getLong(key: String): Long

    fun getLongValue(key: String): Long

    fun putLong2(value: Long, key: String)

    fun getBooleanOrFalse(key: String): Boolean

    fun getBooleanOrTrue(key: String): Boolean

    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    fun putBoolean(key: String, value: Boolean)

    fun getInt(key: String, defaultValue: Int): Int

    fun putInt2(value: Int, key: String)

    fun remove(key: String)

    fun removeNow(key: String)

    fun getStringOrEmpty(key: String): String

    fun getString(key: String, defaultValue: String): String

    fun putString(key: String, value: String?)

    fun hasPassword(): Boolean

    /**
     * Both keys and values of the sign-up map may be null.
     */
    fun getSignUpData(): Map<String?, String?>

    fun putSignUpData(map: Map<String?, String?>)

    fun markPasswordSet()

    fun setHasPassword(value: Boolean)
}
