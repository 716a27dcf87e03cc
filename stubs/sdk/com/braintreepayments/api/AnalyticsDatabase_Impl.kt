// Stand-in for Braintree's analytics Room database (its R8-renamed transaction calls `b`, `c`, `p`, `k`), which
// no registry serves. Room itself is real: the calls hand on to RoomDatabase. Read by: app/analytics2/AnalyticsEventDao.kt.
package com.braintreepayments.api

import androidx.room.RoomDatabase

abstract class AnalyticsDatabase_Impl : RoomDatabase() {
    fun b() = assertNotSuspendingTransaction()
    fun c() = beginTransaction()
    fun p() = setTransactionSuccessful()
    fun k() = endTransaction()
}
