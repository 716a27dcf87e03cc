/*
 * Inserts and deletes each run in their own transaction. Reads by lobby type go through
 * observeTable, which queries again each time the Category table changes. The insert adapter and
 * the delete statement are built once per DAO and shared by every call.
 */
package casino.dao

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.catalog.Category
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Room's implementation of [CategoryDaoContract] for the casino database, built on the Category
 * insert and delete statements.
 */
class CategoryDao(private val __db: RoomDatabase) : CategoryDaoContract {

    private val __insertionAdapterOfCategory = CategoryInserter(__db)
    private val __preparedStmtOfDeleteByLobbyType = CategoryByLobbyTypeDeleter(__db)

    override fun insertItems(entities: ArrayList<Category>): List<Long> {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // All entities are inserted in one transaction: if an insert throws, the transaction
            // ends without being marked successful and nothing is committed.
            val _result = __insertionAdapterOfCategory.insertAndReturnIdsList(entities)
            __db.setTransactionSuccessful()
            return _result
        } finally {
            __db.endTransaction()
        }
    }

    override fun deleteByLobbyType(lobbyType: String) {
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfDeleteByLobbyType.acquire()
        // The statement has only one placeholder, and the lobby type fills it.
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
            // The statement goes back to be shared again even when the delete throws.
            __preparedStmtOfDeleteByLobbyType.release(_stmt)
        }
    }

    override fun getByLobbyType(lobbyType: String): Observable<List<Category>> =
        observeTable(__db, "Category") {
            // SQLite's LIKE ignores ASCII case here, and rows flagged hidden are left out.
            val _statement = RoomSQLiteQuery.acquire("SELECT * FROM Category WHERE lobby_type LIKE ? AND NOT is_hidden", 1)
            _statement.bindString(1, lobbyType)
            val _cursor = query(__db, _statement, false, null)
            try {
                val _id = getColumnIndexOrThrow(_cursor, "id")
                val _name = getColumnIndexOrThrow(_cursor, "name")
                val _url = getColumnIndexOrThrow(_cursor, "url")
                val _hidden = getColumnIndexOrThrow(_cursor, "is_hidden")
                val _overrideUrl = getColumnIndexOrThrow(_cursor, "override_url")
                val _lobbyType = getColumnIndexOrThrow(_cursor, "lobby_type")
                // The list is sized to the row count, so no rows gives an empty list, not null.
                val _result = ArrayList<Category>(_cursor.count)
                while (_cursor.moveToNext()) {
                    // is_hidden is read as an integer, so any nonzero value becomes true.
                    _result.add(
                        Category(
                            _cursor.getLong(_id), _cursor.getString(_name), _cursor.getString(_url),
                            _cursor.getInt(_hidden) != 0, _cursor.getString(_overrideUrl), _cursor.getString(_lobbyType),
                        )
                    )
                }
                _result
            } finally {
                // The cursor and the query are released after every run, even when reading a
                // column throws.
                _cursor.close()
                _statement.release()
            }
        }
}

/**
 * Emits [query]'s result on subscription and again each time Room reports [table] changed, on the
 * database's query executor, until the subscriber disposes.
 */
internal fun <T : Any> observeTable(db: RoomDatabase, table: String, query: () -> T): Observable<T> =
    Observable.create<T> { emitter ->
        val observer = object : InvalidationTracker.Observer(table) {
            override fun onInvalidated(tables: Set<String>) {
                // Once the subscriber has disposed, invalidations run no query.
                if (!emitter.isDisposed) emitter.onNext(query())
            }
        }
        db.invalidationTracker.addObserver(observer)
        // Disposing removes the tracker observer, so the query stops running again.
        emitter.setCancellable { db.invalidationTracker.removeObserver(observer) }
        // The first result is sent right after the observer is added, so a change made during that
        // query still causes another run.
        emitter.onNext(query())
    }.subscribeOn(Schedulers.from(db.queryExecutor))
