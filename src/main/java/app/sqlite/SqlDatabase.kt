/*
 * Abstracts an SQLite database: raw and bound queries return Cursors, statements are compiled for
 * later execution, and transactions go through begin, mark-successful and end calls.
 */
package app.sqlite

import android.database.Cursor
import android.database.SQLException
import android.os.CancellationSignal
import java.io.Closeable

interface SqlDatabase : Closeable {
    fun query(query: SqlQuery): Cursor

    fun query(query: String): Cursor

    fun compileStatement(sql: String): SqlStatement

    fun endTransaction()

    fun setTransactionSuccessful()

    fun beginTransaction()

    /**
     * Declared to throw SQLException so Java callers see it.
     */
    @Throws(SQLException::class)
    fun execSQL(sql: String)

    fun isDbLockedByCurrentThread(): Boolean

    fun isOpen(): Boolean

    fun query(supportQuery: SqlQuery, cancellationSignal: CancellationSignal?): Cursor

    fun inTransaction(): Boolean

    fun closeDatabase()
}
