package casino.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** Room's prepared statement behind the casino DAO's deleteTickers: clears the Tickers table. */
class DeleteTickersStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM Tickers"
}
