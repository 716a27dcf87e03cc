// Stand-in for Braintree's R8-renamed insert statement `i_2` of the analytics_event table (`e` inserts one row),
// which no registry serves under this name. Read by: app/analytics2/AnalyticsEventDao.kt.
package com.braintreepayments.api

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement

class i_2(database: AnalyticsDatabase_Impl) : EntityInsertionAdapter<g_2>(database) {
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `analytics_event` (`name`,`paypal_context_id`,`timestamp`,`_id`) VALUES (?,?,?,nullif(?, 0))"

    override fun bind(statement: SupportSQLiteStatement, entity: g_2) {
        if (entity.a == null) statement.bindNull(1) else statement.bindString(1, entity.a)
        if (entity.b == null) statement.bindNull(2) else statement.bindString(2, entity.b)
        statement.bindLong(3, entity.c)
        statement.bindLong(4, entity.d)
    }

    fun e(event: g_2) = insert(event)
}
