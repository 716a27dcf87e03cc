package util

import androidx.collection.LongSparseArray

/**
 * Values keyed by a long id (sport, event, coupon), as the in-play models hold them. The
 * constructor argument is not used; callers pass null.
 */
class ListMultiMap<E>(@Suppress("UNUSED_PARAMETER") unused: Any? = null) : LongSparseArray<E>()
