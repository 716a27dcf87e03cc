package casino.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** Room's prepared statement behind the casino DAO's deleteStudios: clears the Studio table. */
class DeleteStudiosStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM Studio"
}
