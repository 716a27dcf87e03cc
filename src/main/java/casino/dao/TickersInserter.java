/*
 * Room insertion adapter for the Tickers table, which holds one id followed by fourteen boolean
 * flags, each saying whether one kind of ticker is present. bind writes the id first and then the
 * flags, in the same order as the column list in the query.
 */
package casino.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.catalog.Tickers;

public final class TickersInserter extends EntityInsertionAdapter<Tickers> {
    public TickersInserter(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    protected final String createQuery() {
        // OR IGNORE keeps an existing row with the same key, so changed flags for that id are not
        // written; nullif stores an id of 0 as NULL so the database assigns the key.
        return "INSERT OR IGNORE INTO `Tickers` (`id`,`hasBaccaratRoadsTickers`,`hasCrazyTimeTickers`,`hasDreamCatcherResultsTickers`,`hasJackpotTickers`,`hasLightningDiceResultsTickers`,`hasLightningRouletteResultsTickers`,`hasMaxStakeLimitsTickers`,`hasMinStakeLimitsTickers`,`hasMonopolyResultsTickers`,`hasPlayerCountTickers`,`hasRouletteResultsTickers`,`hasSeatsTakenOutOfTotalTickers`,`hasSuperSicBoResultsTickers`,`hasBingoTickers`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected final void bind(@NonNull SupportSQLiteStatement statement, @NonNull Tickers value) {
        // Parameter positions must follow the column list exactly; if a flag is added or moved,
        // both this query and these bind calls have to change together.
        statement.bindLong(1, value.getId());
        // Each flag is written as 1 when true and 0 when false; for example, a Tickers with only
        // jackpot tickers binds 1 at position 5 and 0 at positions 2 to 4 and 6 to 15.
        statement.bindLong(2, value.getHasBaccaratRoadsTickers() ? 1L : 0L);
        statement.bindLong(3, value.getHasCrazyTimeTickers() ? 1L : 0L);
        statement.bindLong(4, value.getHasDreamCatcherResultsTickers() ? 1L : 0L);
        statement.bindLong(5, value.getHasJackpotTickers() ? 1L : 0L);
        statement.bindLong(6, value.getHasLightningDiceResultsTickers() ? 1L : 0L);
        statement.bindLong(7, value.getHasLightningRouletteResultsTickers() ? 1L : 0L);
        statement.bindLong(8, value.getHasMaxStakeLimitsTickers() ? 1L : 0L);
        statement.bindLong(9, value.getHasMinStakeLimitsTickers() ? 1L : 0L);
        statement.bindLong(10, value.getHasMonopolyResultsTickers() ? 1L : 0L);
        statement.bindLong(11, value.getHasPlayerCountTickers() ? 1L : 0L);
        statement.bindLong(12, value.getHasRouletteResultsTickers() ? 1L : 0L);
        statement.bindLong(13, value.getHasSeatsTakenOutOfTotalTickers() ? 1L : 0L);
        statement.bindLong(14, value.getHasSuperSicBoResultsTickers() ? 1L : 0L);
        statement.bindLong(15, value.getHasBingoTickers() ? 1L : 0L);
    }
}
