/*
 * Holds the schema migrations from version 1 to 2 and from 2 to 3. Each adds columns that are NOT
 * NULL with defaults, so existing rows stay valid.
 */
package db.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import app.db.migration.SchemaMigration

object DatabaseMigrations {

    @JvmField
    val migration1To2 = object : SchemaMigration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite needs a default when ALTER TABLE adds a NOT NULL column, so existing rows get
            // an empty string here.
            database.execSQL("ALTER TABLE Component ADD COLUMN direction TEXT NOT NULL DEFAULT ''")

            database.execSQL("ALTER TABLE Tickers ADD COLUMN hasBingoTickers INTEGER NOT NULL DEFAULT 0")
            // The old index is dropped and a unique index is built under a new name, covering the
            // same thirteen flags plus hasBingoTickers, fourteen columns in all.
            database.execSQL("DROP INDEX index_Tickers_hasBaccaratRoadsTickers_hasCrazyTimeTickers_hasDreamCatcherResultsTickers_hasJackpotTickers_hasLightningDiceResultsTickers_hasLightningRouletteResultsTickers_hasMaxStakeLimitsTickers_hasMinStakeLimitsTickers_hasMonopolyResultsTickers_hasPlayerCountTickers_hasRouletteResultsTickers_hasSeatsTakenOutOfTotalTickers_hasSuperSicBoResultsTickers")
            database.execSQL("CREATE UNIQUE INDEX tickers_index ON Tickers (hasBaccaratRoadsTickers,hasCrazyTimeTickers,hasDreamCatcherResultsTickers,hasJackpotTickers,hasLightningDiceResultsTickers,hasLightningRouletteResultsTickers,hasMaxStakeLimitsTickers,hasMinStakeLimitsTickers,hasMonopolyResultsTickers,hasPlayerCountTickers,hasRouletteResultsTickers,hasSeatsTakenOutOfTotalTickers,hasSuperSicBoResultsTickers,hasBingoTickers)")

            database.execSQL("ALTER TABLE Game ADD COLUMN largeBingoImage TEXT NOT NULL DEFAULT ''")
            database.execSQL("ALTER TABLE Game ADD COLUMN regularBingoImage TEXT NOT NULL DEFAULT ''")
        }
    }

    @JvmField
    val migration2To3 = object : SchemaMigration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing games get an empty jackpotIds string.
            database.execSQL("ALTER TABLE Game ADD COLUMN jackpotIds TEXT NOT NULL DEFAULT ''")
        }
    }
}
