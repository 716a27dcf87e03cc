/*
 * Wraps one of two unrelated roles behind one object. With the database constructor it reads,
 * inserts and deletes rows of the analytics_event table. With the handler constructor it forwards
 * upload responses to an UploadHandler. The three Any fields hold different types in each role,
 * and every method casts them to the types its role stored, so a method only works on an instance
 * built by the matching constructor. Rows come back from a() as g_2 objects whose d field carries
 * the _id, and d() deletes rows by that same value.
 */
package app.analytics2

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.braintreepayments.api.AnalyticsDatabase_Impl
import com.braintreepayments.api.g_2
import com.braintreepayments.api.h_2
import com.braintreepayments.api.i_2
import com.braintreepayments.api.j_2
import java.io.IOException

// Serves either as the analytics event DAO (database constructor) or as a response
// listener that forwards to an UploadHandler (the other constructor stores key, request and handler
// in the same fields).
class AnalyticsEventDao : ResponseListener, h_2 {
    /**
     * Holds the key String in the handler role and the AnalyticsDatabase_Impl in the database
     * role.
     */
    val __db: Any

    val __insertAdapter: Any

    val __deleteAdapter: Any

    constructor(handler: UploadHandler, key: String, request: UploadRequest) {
        this.__db = key
        this.__insertAdapter = request
        this.__deleteAdapter = handler
    }

    constructor(database: AnalyticsDatabase_Impl) {
        this.__db = database
        this.__insertAdapter = i_2(database)
        this.__deleteAdapter = j_2(database)
    }

    /**
     * Ignores source and headers, and hands the stored key, the status, error and body, and the
     * stored request to handleResponse.
     */
    override fun onResponse(
        source: String?,
        statusCode: Int,
        error: IOException?,
        body: ByteArray?,
        headers: Map<*, *>?,
    ) {
        val request = this.__insertAdapter as UploadRequest
        (this.__deleteAdapter as UploadHandler).handleResponse(this.__db as String, statusCode, error, body, request)
    }

    /**
     * Runs the insert between the b(), c() and p() calls. k() sits in finally, so it runs even
     * when the insert throws, and p() is skipped in that case.
     */
    override fun c(event: g_2) {
        val db = this.__db as AnalyticsDatabase_Impl
        db.b()
        db.c()
        try {
            (this.__insertAdapter as i_2).e(event)
            db.p()
        } finally {
            db.k()
        }
    }

    /**
     * One acquired statement is reused for the whole list: each event's d value is bound to
     * parameter 1 and executed once, and the statement is released before p(). An empty list runs
     * no update but still makes the b(), c(), p() and k() calls.
     */
    override fun d(events: List<g_2>) {
        val db = this.__db as AnalyticsDatabase_Impl
        db.b()
        db.c()
        try {
            val adapter = this.__deleteAdapter as j_2
            val statement = adapter.acquire()
            try {
                for (event in events) {
                    statement.bindLong(1, event.d)
                    statement.executeUpdateDelete()
                }
            } finally {
                adapter.release(statement)
            }
            db.p()
        } finally {
            db.k()
        }
    }

    /**
     * Maps every row of analytics_event to a g_2. getColumnIndexOrThrow makes the read fail at
     * once if any of the four columns is missing.
     */
    override fun a(): ArrayList<g_2> {
        val _sql = "SELECT * FROM analytics_event"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        val db = this.__db as AnalyticsDatabase_Impl
        db.b()
        val _cursor: Cursor = query(db, _statement, false)
        try {
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfPayPalContextId: Int = getColumnIndexOrThrow(_cursor, "paypal_context_id")
            val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_cursor, "timestamp")
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
            val _result: ArrayList<g_2> = ArrayList<g_2>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: g_2
                val _tmpName: String?
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                }
                val _tmpPayPalContextId: String?
                if (_cursor.isNull(_cursorIndexOfPayPalContextId)) {
                    _tmpPayPalContextId = null
                } else {
                    _tmpPayPalContextId = _cursor.getString(_cursorIndexOfPayPalContextId)
                }
                val _tmpTimestamp: Long
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp)
                _item = g_2(_tmpName, _tmpPayPalContextId, _tmpTimestamp)
                val _tmpId: Long
                _tmpId = _cursor.getLong(_cursorIndexOfId)
                // The _id is not a constructor argument, so it is set on d after the item is
                // built; d() later binds this value to remove the row.
                _item.d = _tmpId
                _result.add(_item)
            }
            return _result
        } finally {
            // Closing the cursor and releasing the acquired query both run even when the mapping
            // throws.
            _cursor.close()
            _statement.release()
        }
    }
}
