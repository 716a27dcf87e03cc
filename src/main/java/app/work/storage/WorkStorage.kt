/*
 * Holds two untyped slots that each method casts to its own role: a Room database and tag insert
 * adapter for the TagDao methods, a file channel and lock for acquireFidLock and release2, or a
 * provider and key for lookupValue. Calling a method that doesn't match how the instance was built
 * fails its cast. lookupValue reads through one shared cache object, which it sets up, resets and
 * versions under that object's monitor.
 */
package app.work.storage

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.work.impl.WorkDatabase_Impl
import com.google.android.gms.internal.measurement.W1_2
import com.google.android.gms.internal.measurement.X1_2
import com.google.android.gms.internal.measurement.Z1_2
import com.google.android.gms.internal.measurement.a2_2
import com.google.android.gms.internal.measurement.b2_2
import com.google.android.gms.internal.measurement.k2_2
import com.google.android.gms.internal.measurement.zzgt
import dbutil.ContentComposables
import lambdas.IndexedLambda
import workmodel.TagDao
import workmodel.TagInsertAdapter
import workmodel.WorkSpec
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException

class WorkStorage(var first: Any?, var second: Any?) : TagDao {

    constructor() : this(null, null)

    /**
     * db.p() runs only if the adapter insert returns normally, and db.k() sits in finally so it
     * runs even after a throw.
     */
    override fun insert(workSpec: WorkSpec) {
        val db: RoomDatabase = first as WorkDatabase_Impl
        db.b()
        db.c()
        try {
            (second as TagInsertAdapter).insert(workSpec)
            db.p()
        } finally {
            db.k()
        }
    }

    override fun getTags(id: String?): ArrayList<String?> {
        val query = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1)
        // A null id is bound as SQL NULL, and since work_spec_id=NULL never matches, the result is
        // then an empty list.
        if (id == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, id)
        }
        val db: RoomDatabase = first as WorkDatabase_Impl
        db.b()
        val cursor: Cursor = ContentComposables.query(db, query, false)
        try {
            // The list is sized from the row count; DISTINCT keeps each tag once, and a NULL tag
            // column becomes a null entry.
            val list = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            return list
        } finally {
            cursor.close()
            query.i()
        }
    }

    override fun insertTags(id: String, tags: LinkedHashSet<String>) {
        super.insertTags(id, tags)
    }

    companion object {

        /**
         * Takes the cross-process lock on the "generatefid.lock" file; null when it can't be taken.
         */
        fun acquireFidLock(applicationContext: Context): WorkStorage? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                val lockFile = File(applicationContext.filesDir, "generatefid.lock")
                channel = RandomAccessFile(lockFile, "rw").channel
                // Blocks until an exclusive lock on the whole file is held, and any caught failure
                // falls through to the cleanup below.
                lock = channel.lock()
                return WorkStorage(channel, lock)
            } catch (e: IOException) {
            } catch (e: Error) {
            } catch (e: OverlappingFileLockException) {
            }
            // Closes whatever was opened before the failure, ignoring close errors, so the caller
            // gets null.
            if (lock != null) {
                try {
                    lock.release()
                } catch (ignored: IOException) {
                }
            }
            if (channel != null) {
                try {
                    channel.close()
                } catch (ignored: IOException) {
                }
            }
            return null
        }
    }

    fun release2() {
        // Frees the lock before closing its channel, and an IOException from either is swallowed.
        try {
            (second as FileLock).release()
            (first as FileChannel).close()
        } catch (ignored: IOException) {
        }
    }

    /**
     * Looks up the value stored under the key in [second], using the shared cache and
     * loading the matching prefixes from the content provider when needed.
     */
    fun lookupValue(): Any? {
        val provider = first as k2_2
        val key = second as String
        val contentResolver: ContentResolver? = provider.a.contentResolver
        val cache: Z1_2 = X1_2.a
        if (contentResolver == null) {
            throw IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()")
        }
        var version: Any? = null
        synchronized(cache) {
            // First use creates the map in b, a version token in g and a content observer;
            // afterwards, a true value in a triggers a full reset with a new token and h cleared.
            if (cache.b == null) {
                cache.a.set(false)
                cache.b = HashMap(16, 1.0f)
                cache.g = Any()
                contentResolver.registerContentObserver(W1_2.a, true, b2_2(cache))
            } else if (cache.a.getAndSet(false)) {
                cache.b.clear()
                cache.c.clear()
                cache.d.clear()
                cache.e.clear()
                cache.f.clear()
                cache.g = Any()
                cache.h = false
            }
            version = cache.g
            // Uses containsKey rather than a null check, so a cached null is returned without
            // refetching.
            if (cache.b.containsKey(key)) {
                return cache.b[key]
            }
            for (prefix in cache.i) {
                // Keys under a listed prefix are served only from the bulk load, which drops keys
                // already held in c, d, e or f and merges the rest into b. Once it succeeds, h
                // stays true until a reset; a zzgt failure leaves h false so a later call retries.
                if (key.startsWith(prefix)) {
                    if (!cache.h) {
                        try {
                            val map = a2_2.b(contentResolver, cache.i, IndexedLambda(6))
                            if (!map.isEmpty()) {
                                val keys = map.keys
                                keys.removeAll(cache.c.keys)
                                keys.removeAll(cache.d.keys)
                                keys.removeAll(cache.e.keys)
                                keys.removeAll(cache.f.keys)
                            }
                            // Checked again because the removals may have emptied the map.
                            if (!map.isEmpty()) {
                                if (cache.b.isEmpty()) {
                                    cache.b = map
                                } else {
                                    cache.b.putAll(map)
                                }
                            }
                            cache.h = true
                        } catch (e: zzgt) {
                        }
                        if (cache.b.containsKey(key)) {
                            return cache.b[key]
                        }
                    }
                    // A prefixed key still missing after the load yields null and never reaches
                    // the single-key fetch.
                    return null
                }
            }
        }
        var fetched: String?
        try {
            fetched = a2_2.a(contentResolver, key)
        } catch (e: zzgt) {
            return null
        }
        if (fetched != null && fetched.equals(null)) {
            fetched = null
        }
        synchronized(cache) {
            // The value is stored only if the token is unchanged; if another call replaced g with
            // a new object during the unlocked fetch, the value is returned but not cached.
            if (version === cache.g) {
                cache.b[key] = fetched
            }
        }
        return fetched
    }
}
