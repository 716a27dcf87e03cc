package analytics.store

import androidx.room.RoomSQLiteQuery
import com.urbanairship.UALog
import com.urbanairship.analytics.data.AnalyticsDatabase_Impl
import com.urbanairship.json.JsonException
import json.JsonValue2
import analytics.logger.ProductRules
import roomutil.QuerySupport

/**
 * The Room implementation of the [EventDaoBase] abstract class.
 *
 * This class provides the database operations and queries for the `events` table.
 *
 * @property database The database this DAO belongs to.
 */
class EventDao(val database: AnalyticsDatabase_Impl) : EventDaoBase() {

    // Converter used for the JSON data of the events.
    val converter = ProductRules(13)

    // A Room adapter for inserting events.
    val insertAdapter = EventInsertAdapter(this, database)

    init {
        // This statement is created with the others but not kept.
        SecondaryEventStatement(database)
    }

    // A prepared statement for deleting the events associated with a session ID.
    val deleteSessionStatement = EventStatement(database)

    // A prepared statement for deleting all events from the events table.
    val deleteAllStatement = DeleteAllStatement(database)

    // A prepared statement whose update count is returned by deleteBySessionCount.
    val deleteSessionCountStatement = DeleteSessionCountStatement(database)

    /**
     * Counts the total number of events in the database.
     *
     * @return The total number of events as an [Int].
     */
    override fun countEvents(): Int {
        // COUNT(*) without GROUP BY always yields exactly one row, so the 0 branch is not reached
        // for this query.
        val sql = "SELECT COUNT(*) FROM events"
        val _statement = RoomSQLiteQuery.acquire(sql, 0)

        database.b()

        // Execute the query and get the cursor.
        val _cursor = QuerySupport.query(database, _statement, false)
        try {
            return if (_cursor.moveToFirst()) {
                _cursor.getInt(0)
            } else {
                // Return 0 if no rows are found.
                0
            }
        } finally {
            // Ensure the cursor and statement are closed to release resources.
            _cursor.close()
            _statement.i()
        }
    }

    /**
     * Sums the sizes of all events in the database.
     *
     * @return The total sum of event sizes as an [Int].
     */
    override fun sumEventSizes(): Int {
        // On an empty table SUM yields one row holding NULL, so moveToFirst succeeds and the 0
        // fallback does not cover that case. The total is read as Int, so a sum above
        // Int.MAX_VALUE cannot be represented.
        val sql = "SELECT SUM(eventSize) FROM events"
        val _statement = RoomSQLiteQuery.acquire(sql, 0)

        database.b()

        // Execute the query and get the cursor.
        val _cursor = QuerySupport.query(database, _statement, false)
        try {
            return if (_cursor.moveToFirst()) {
                _cursor.getInt(0)
            } else {
                // Return 0 if no rows are found.
                0
            }
        } finally {
            // Ensure the cursor and statement are closed to release resources.
            _cursor.close()
            _statement.i()
        }
    }

    /**
     * Deletes the events for a specific session ID.
     *
     * @param sessionId The session ID of the events to delete.
     */
    override fun deleteBySession(sessionId: String?) {
        this.database.b()
        val stmt = this.deleteSessionStatement.acquire()
        val argIndex = 1
        // The statement takes one parameter, at index 1, and a null sessionId is bound as SQL NULL
        // rather than skipped.
        if (sessionId == null) {
            stmt.bindNull(argIndex)
        } else {
            stmt.bindString(argIndex, sessionId)
        }
        // The outer finally releases the statement back to its holder even when the update or the
        // calls around it throw.
        try {
            this.database.c()
            try {
                stmt.executeUpdateDelete()
                // p() is reached only when the update did not throw. k() runs in every case.
                this.database.p()
            } finally {
                this.database.k()
            }
        } finally {
            this.deleteSessionStatement.release(stmt)
        }
    }

    /**
     * Deletes all events from the `events` table.
     */
    override fun deleteAll() {
        this.database.b()
        val stmt = this.deleteAllStatement.acquire()
        try {
            this.database.c()
            try {
                stmt.executeUpdateDelete()
                this.database.p()
            } finally {
                this.database.k()
            }
        } finally {
            this.deleteAllStatement.release(stmt)
        }
    }

    /**
     * Runs the base implementation for the given [AnalyticsEvent.Entry] objects in one transaction.
     *
     * @param events The list of entries.
     */
    override fun insertAll(events: MutableList<AnalyticsEvent.Entry>) {
        this.database.c()
        try {
            // Every write done by the base implementation falls between c() and k(). p() is
            // skipped if any of them throws.
            super.insertAll(events)
            this.database.p()
        } finally {
            this.database.k()
        }
    }

    /**
     * Deletes the events for a given session.
     *
     * @param sessionId The session ID of the events to delete.
     * @return The number of rows deleted.
     */
    override fun deleteBySessionCount(sessionId: String?): Int {
        this.database.b()
        val stmt = this.deleteSessionCountStatement.acquire()
        val argIndex = 1
        if (sessionId == null) {
            stmt.bindNull(argIndex)
        } else {
            stmt.bindString(argIndex, sessionId)
        }
        try {
            this.database.c()
            try {
                // The count is captured before p(). Both finally blocks still run before it
                // reaches the caller.
                val _result = stmt.executeUpdateDelete()
                this.database.p()
                return _result
            } finally {
                this.database.k()
            }
        } finally {
            this.deleteSessionCountStatement.release(stmt)
        }
    }

    /**
     * Retrieves a list of events with a specified limit.
     *
     * @param limit The maximum number of events to retrieve.
     * @return A list of [AnalyticsEvent.Entry] objects.
     */
    override fun getEvents(limit: Int): ArrayList<AnalyticsEvent.Entry> {
        // Rows come back lowest id first. In SQLite a negative LIMIT means no upper bound.
        val _sql = "SELECT id, eventId, data FROM events ORDER BY id ASC LIMIT ?"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        _statement.bindLong(_argIndex, limit.toLong())
        this.database.b()
        this.database.c()
        try {
            val _cursor = QuerySupport.query(this.database, _statement, false)
            try {
                val _cursorIndexOfId = 0
                val _cursorIndexOfEventId = 1
                val _cursorIndexOfData = 2
                // Capacity comes from the cursor's row count, which is at most limit when limit is
                // not negative.
                val _result = ArrayList<AnalyticsEvent.Entry>(_cursor.count)
                while (_cursor.moveToNext()) {
                    _cursor.getInt(_cursorIndexOfId)
                    val _item: AnalyticsEvent.Entry
                    val _tmpEventId: String?
                    if (_cursor.isNull(_cursorIndexOfEventId)) {
                        _tmpEventId = null
                    } else {
                        _tmpEventId = _cursor.getString(_cursorIndexOfEventId)
                    }
                    val _tmpData: JsonValue2?
                    val _tmp: String?
                    if (_cursor.isNull(_cursorIndexOfData)) {
                        _tmp = null
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfData)
                    }
                    val _converterFromStringString: String? = _tmp
                    // A stored value that fails to parse is logged and kept as an entry with null
                    // data, so one bad row does not abort the whole read.
                    _tmpData = _converterFromStringString?.let {
                        try {
                            return@let JsonValue2.parse(it)
                        } catch (e: JsonException) {
                            UALog.e(e, "Unable to parse json value: $it")
                            return@let null
                        }
                    }
                    // Only eventId and data are copied into the entry.
                    _item = AnalyticsEvent.Entry().also {
                        it.eventId = _tmpEventId
                        it.data = _tmpData
                    }
                    _result.add(_item)
                }
                // p() runs only after every row has been read. The cursor and statement are closed
                // before k().
                this.database.p()
                return _result
            } finally {
                _cursor.close()
                _statement.i()
            }
        } finally {
            this.database.k()
        }
    }

    /**
     * Inserts a single [AnalyticsEvent] into the database.
     *
     * @param event The event entity to insert.
     */
    override fun insert(event: AnalyticsEvent) {
        this.database.b()
        this.database.c()
        try {
            // With INSERT OR REPLACE, a conflicting existing row is replaced rather than causing
            // an error.
            this.insertAdapter.insert(event)
            this.database.p()
        } finally {
            this.database.k()
        }
    }

    /**
     * Retrieves the session ID of the first event in the database, ordered by ID.
     *
     * @return The session ID as a [String] or null if no events are found.
     */
    override fun getFirstSessionId(): String? {
        val sql = "SELECT sessionId FROM events ORDER BY id ASC LIMIT 1"
        val _statement = RoomSQLiteQuery.acquire(sql, 0)

        database.b()

        // Execute the query and get the cursor.
        val _cursor = QuerySupport.query(database, _statement, false)
        try {
            // null is returned both for an empty table and for a first row whose sessionId is
            // NULL, so callers cannot tell these apart.
            return if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                _cursor.getString(0)
            } else {
                null
            }
        } finally {
            // Ensure the cursor and statement are closed to release resources.
            _cursor.close()
            _statement.i()
        }
    }

    /**
     * Runs the base implementation in one transaction.
     *
     * @param limit The number of oldest events to delete.
     */
    override fun deleteOldest(limit: Int) {
        // Same wrapping as insertAll: the base deletions share one c()/k() pair, and p() is
        // skipped if any of them throws.
        this.database.c()
        try {
            super.deleteOldest(limit)
            this.database.p()
        } finally {
            this.database.k()
        }
    }
}
