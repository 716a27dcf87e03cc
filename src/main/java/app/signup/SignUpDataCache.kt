/*
 * Contract for saving sign-up values with an expiry check.
 */
package app.signup

interface SignUpDataCache {
    fun save(data: LinkedHashMap<String, String>)
    fun isExpired(): Boolean
    fun clear()
    fun get(): Map<String, String>
}
