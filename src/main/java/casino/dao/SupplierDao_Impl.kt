/*
 * Stores and reads Supplier rows for the casino database through Room. A batch insert runs in one
 * transaction and returns the new row ids. A delete removes the rows of one lobby type in its own
 * transaction. The lobby query is built inside observeTable on the Supplier table and returns an
 * Observable of supplier lists. Both writes first assert that no suspending transaction is open.
 */
package casino.dao

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.catalog.Supplier
import io.reactivex.Observable

/**
 * Room's implementation of [SupplierDao] for the casino database, built on the Supplier insert and
 * delete statements.
 */
class SupplierDao_Impl(private val __db: RoomDatabase) : SupplierDao {

    private val __insertionAdapterOfSupplier = SupplierInserter(__db)
    private val __preparedStmtOfDeleteComponents = SupplierByLobbyTypeDeleter(__db)

    override fun insertItems(entities: ArrayList<Supplier>): List<Long> {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // All entities are inserted inside one transaction. If anything throws, endTransaction
            // runs without setTransactionSuccessful, so none of the batch is kept.
            val _result = __insertionAdapterOfSupplier.insertAndReturnIdsList(entities)
            __db.setTransactionSuccessful()
            return _result
        } finally {
            __db.endTransaction()
        }
    }

    override fun deleteComponents(lobbyType: String) {
        __db.assertNotSuspendingTransaction()
        // The prepared statement is released in the outer finally even when the delete throws, so
        // its owner gets it back every time.
        val _stmt = __preparedStmtOfDeleteComponents.acquire()
        _stmt.bindString(1, lobbyType)
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteComponents.release(_stmt)
        }
    }

    override fun getComponentsByLobby(lobbyType: String): Observable<List<Supplier>> =
        observeTable(__db, "Supplier") {
            // LIKE treats % and _ in lobbyType as wildcards, and SQLite's LIKE ignores ASCII case,
            // so a lobby type of "casino" also matches "Casino".
            val _statement = RoomSQLiteQuery.acquire("SELECT * FROM Supplier WHERE lobby_type LIKE ?", 1)
            _statement.bindString(1, lobbyType)
            val _cursor = query(__db, _statement, false, null)
            try {
                // Columns are found by name, and a missing column throws here. An empty cursor
                // gives an empty list.
                val _id = getColumnIndexOrThrow(_cursor, "id")
                val _name = getColumnIndexOrThrow(_cursor, "name")
                val _lobbyType = getColumnIndexOrThrow(_cursor, "lobby_type")
                val _result = ArrayList<Supplier>(_cursor.count)
                while (_cursor.moveToNext()) {
                    _result.add(Supplier(_cursor.getLong(_id), _cursor.getString(_name), _cursor.getString(_lobbyType)))
                }
                _result
            } finally {
                // The cursor is closed and the query released in finally, even when reading a row
                // throws.
                _cursor.close()
                _statement.release()
            }
        }
}
