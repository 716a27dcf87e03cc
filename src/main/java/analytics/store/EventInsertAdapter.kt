package analytics.store

import com.urbanairship.analytics.data.AnalyticsDatabase_Impl
import persistence.InsertionAdapter
import app.sqlite.SqlStatement

/**
 * A Room adapter for inserting [AnalyticsEvent] objects into the database.
 *
 * This class extends [InsertionAdapter] and binds
 * an [AnalyticsEvent] object's properties to a prepared SQL statement.
 *
 * @property dao The DAO whose converter is used for the event data.
 * @param database The database this adapter writes to.
 */
class EventInsertAdapter(
    val dao: EventDao,
    database: AnalyticsDatabase_Impl
) : InsertionAdapter<AnalyticsEvent>(database) {

    /**
     * INSERT OR REPLACE overwrites a conflicting row instead of failing, and nullif(?, 0) turns a
     * bound 0 into NULL for the id.
     */
    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `events` (`id`,`type`,`eventId`,`time`,`data`,`sessionId`,`eventSize`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
    }

    override fun bind(statement: SqlStatement, value: AnalyticsEvent) {
        // 0 is turned into NULL by nullif(), so SQLite assigns the id.
        statement.bindLong(1, 0L)
        // Each index must match the column order in createQuery. Nullable fields are bound as NULL
        // explicitly.
        val type = value.type
        if (type == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, type)
        }
        val eventId = value.eventId
        if (eventId == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, eventId)
        }
        val time = value.time
        if (time == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, time)
        }
        // Data is stored as its toString() text. getEvents parses it back with JsonValue2.parse,
        // so text that fails to parse is read back as null.
        val valuesConverterJsonValueTostring = with(dao.converter) { value.data?.toString() }
        if (valuesConverterJsonValueTostring == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, valuesConverterJsonValueTostring)
        }
        val sessionId = value.sessionId
        if (sessionId == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, sessionId)
        }
        // eventSize is always bound, so this column never receives NULL from this adapter.
        statement.bindLong(7, value.eventSize.toLong())
    }
}
