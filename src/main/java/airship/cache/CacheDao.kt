/*
 * Declares the suspend query that removes expired cache entries.
 */
package airship.cache

interface CacheDao {

    suspend fun deleteExpired(
        appVersion: String,
        sdkVersion: String,
        currentTime: Long
    )
}
