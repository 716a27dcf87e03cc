/*
 * Builds a missing cache value for a config key. It checks the key and makes sure the
 * FormScreenContent is ready, then applies or loads the key's config. Last, it takes the value for
 * that key from a copy of valueCache made under its lock.
 */
package app.analytics2

import android.text.TextUtils
import app.cache.LruCache
import app.common.Preconditions
import com.google.android.gms.internal.measurement.A_2

class CachedValueLoader(
    val drag_X: FormScreenContent,
) : LruCache<String, A_2>(20) {
    override fun create(str: String): A_2? {
        Preconditions.checkNotEmpty(str)
        drag_X.ensureReady()
        Preconditions.checkNotEmpty(str)
        if (TextUtils.isEmpty(str)) {
            return null
        }

        val thread = drag_X.configs[str]
        // Returns null, so nothing is built, when the key has no config or that config's u() is 0.
        if (thread == null || thread.u() == 0) {
            return null
        }

        if (!drag_X.configs.containsKey(str) || drag_X.configs[str] == null) {
            drag_X.loadConfig(str)
        } else {
            drag_X.applyConfig(str, drag_X.configs[str]!!)
        }

        // Copies the cache entries under its lock, then reads the key from the copy.
        val cache = drag_X.valueCache
        val map = synchronized(cache.lock) {
            val copy = LinkedHashMap<Any?, Any?>(cache.backingMap.map.entries.size)
            for ((key, value) in cache.backingMap.map.entries) {
                copy[key] = value
            }
            copy
        }
        // Yields null when the copy has no entry for the key.
        return map[str] as A_2?
    }
}
