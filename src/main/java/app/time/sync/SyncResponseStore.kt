/*
 * Stores a sync response's current time, elapsed time and offset as three long entries under fixed
 * keys.
 */
package app.time.sync

import com.lyft.kronos.internal.SharedPreferenceSyncResponseCache
import app.util2.MiscUtils

class SyncResponseStore(
    val syncResponseCache: SharedPreferenceSyncResponseCache,
    val deviceClock: MiscUtils
) {

    /**
     * Locking on this store keeps concurrent saves from interleaving their three separate edits.
     */
    fun saveResponse(response: SyncClient.SyncResponse) = synchronized(this) {
        syncResponseCache.a.edit().putLong("com.lyft.kronos.cached_current_time", response.currentTime).apply()
        syncResponseCache.a.edit().putLong("com.lyft.kronos.cached_elapsed_time", response.elapsedTime).apply()
        syncResponseCache.a.edit().putLong("com.lyft.kronos.cached_offset", response.offset).apply()
    }
}
