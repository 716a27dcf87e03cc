// Stand-in for Braintree's R8-renamed delete statement `j_2` of the analytics_event table (bound with the row's
// _id), which no registry serves under this name. Read by: app/analytics2/AnalyticsEventDao.kt.
package com.braintreepayments.api

import androidx.room.SharedSQLiteStatement

class j_2(database: AnalyticsDatabase_Impl) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM `analytics_event` WHERE `_id` = ?"
}
