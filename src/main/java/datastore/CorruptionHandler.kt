package datastore

import androidx.datastore.core.CorruptionException

/** What a data store does when its file cannot be read: give the data to use instead, or throw. */
interface CorruptionHandler<T> {
    fun handle(ex: CorruptionException): T
}
