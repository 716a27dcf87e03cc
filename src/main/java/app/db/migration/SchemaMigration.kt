package app.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Handles a specific database schema migration from [startVersion] to [endVersion].
 */
abstract class SchemaMigration(
    startVersion: Int,
    endVersion: Int
) : Migration(startVersion, endVersion) {
    /**
     * Implementations must leave the database in the endVersion schema when this returns.
     */
    abstract override fun migrate(database: SupportSQLiteDatabase)
}
