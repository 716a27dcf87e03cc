/*
 * One class serves two unrelated roles, fixed by the constructor used. As a WorkNameDao it inserts
 * rows through an insertion adapter and queries names by work spec id against a WorkDatabase_Impl.
 * As a d2_2 callback it logs the outcome of a 3DS payment-method upgrade and forwards the result
 * to a wrapped callback. Both fields are untyped and cast per role, so calling a method from the
 * other role throws ClassCastException.
 */
package app.work2

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.work.impl.WorkDatabase_Impl
import app.roomutil.QueryUtil
import com.braintreepayments.api.X1_2
import com.braintreepayments.api.c2_2
import com.braintreepayments.api.d2_2
import com.braintreepayments.api.w0_2

// Holds either the Room DAO state or the 3DS upgrade callback state, depending on the constructor used.
class WorkNameDao_Impl : WorkNameDao, d2_2 {
    val __db: Any
    val __insertionAdapterOfWorkName: Any

    constructor(__db: WorkDatabase_Impl) {
        this.__db = __db
        // The adapter is built around the same database instance the queries use.
        __insertionAdapterOfWorkName = WorkNameInsertionAdapter(__db)
    }

    /**
     * In this role the client sits in the adapter field and the callback sits in the db field.
     */
    constructor(client: X1_2, callback: w0_2) {
        this.__insertionAdapterOfWorkName = client
        this.__db = callback
    }

    public override fun insert(workSpec: JalvedorStakeMapper) {
        val db: RoomDatabase = __db as WorkDatabase_Impl
        db.b()
        db.c()
        // The adapter insert runs after db.c(). db.p() is reached only if the insert returns
        // normally, and db.k() runs in finally either way.
        try {
            (__insertionAdapterOfWorkName as WorkNameInsertionAdapter).insert(workSpec)
            db.p()
        } finally {
            db.k()
        }
    }

    public override fun getNamesForWorkSpec(workSpecId: String): ArrayList<String?> {
        val _sql = "SELECT name FROM workname WHERE work_spec_id=?"
        // Acquires a statement with one bind slot for the work_spec_id placeholder; i() is called
        // on it in finally after the cursor closes.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.i.acquire(_sql, 1)
        if (workSpecId == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, workSpecId)
        }
        val db: RoomDatabase = __db as WorkDatabase_Impl
        db.b()
        val _cursor: Cursor = QueryUtil.query(db, _statement, false)
        try {
            // The list is presized to the row count, and each row's name is read from column 0. A
            // SQL NULL becomes a null entry, and no matching rows gives an empty list.
            val _result = ArrayList<String?>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: String?
                if (_cursor.isNull(0)) {
                    _item = null
                } else {
                    _item = _cursor.getString(0)
                }
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.i()
        }
    }

    /**
     * Logs at most one event, then passes result and e on to the wrapped callback in every case. A
     * result whose b() is true logs the returned-lookup-nonce failure. Any other result logs
     * success and is handed to client.a.
     */
    override fun c(result: c2_2?, e: Exception?) {
        val client: X1_2 = this.__insertionAdapterOfWorkName as X1_2
        if (result != null) {
            if (result.b()) {
                client.b
                    .d("three-d-secure.verification-flow.upgrade-payment-method.failure.returned-lookup-nonce")
            } else {
                client.b
                    .d("three-d-secure.verification-flow.upgrade-payment-method.succeeded")
                client.a(result)
            }
        } else if (e != null) {
            client.b.d("three-d-secure.verification-flow.upgrade-payment-method.errored")
        }
        (this.__db as w0_2).c(result, e)
    }
}
