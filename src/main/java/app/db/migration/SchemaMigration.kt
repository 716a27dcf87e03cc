package app.db.migration

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase

/**
 * Handles a specific database schema migration from [startVersion] to [endVersion].
 */
abstract class SchemaMigration(
    val startVersion: Int,
    val endVersion: Int
) {
    /**
     * Implementations must leave the database in the endVersion schema when this returns.
     */
    abstract fun migrate(database: FrameworkSQLiteDatabase)
}
