package casino.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import app.catalog.Tickers2;

public final class TickersInserter extends s4.d_2 {
    public TickersInserter(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String b() {
        // IGNORE leaves an existing row untouched, so changed flags for a known id are dropped. An
        // id of 0 becomes NULL through nullif, so the key is generated.
        return "INSERT OR IGNORE INTO `Tickers` (`id`,`hasBaccaratRoadsTickers`,`hasCrazyTimeTickers`,`hasDreamCatcherResultsTickers`,`hasJackpotTickers`,`hasLightningDiceResultsTickers`,`hasLightningRouletteResultsTickers`,`hasMaxStakeLimitsTickers`,`hasMinStakeLimitsTickers`,`hasMonopolyResultsTickers`,`hasPlayerCountTickers`,`hasRouletteResultsTickers`,`hasSeatsTakenOutOfTotalTickers`,`hasSuperSicBoResultsTickers`,`hasBingoTickers`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(@NonNull w4.d_2 statement, @NonNull Object value) {
        // The bind order must follow the column list above. The id comes first, then fourteen
        // flags, each stored as 1 or 0. Adding a column means shifting every later index.
        statement.o0(1, ((Tickers2) value).id);
        statement.o0(2, ((Tickers2) value).hasBaccaratRoadsTickers ? 1L : 0L);
        statement.o0(3, ((Tickers2) value).hasCrazyTimeTickers ? 1L : 0L);
        statement.o0(4, ((Tickers2) value).hasDreamCatcherResultsTickers ? 1L : 0L);
        statement.o0(5, ((Tickers2) value).hasJackpotTickers ? 1L : 0L);
        statement.o0(6, ((Tickers2) value).hasLightningDiceResultsTickers ? 1L : 0L);
        statement.o0(7, ((Tickers2) value).hasLightningRouletteResultsTickers ? 1L : 0L);
        statement.o0(8, ((Tickers2) value).hasMaxStakeLimitsTickers ? 1L : 0L);
        statement.o0(9, ((Tickers2) value).hasMinStakeLimitsTickers ? 1L : 0L);
        statement.o0(10, ((Tickers2) value).hasMonopolyResultsTickers ? 1L : 0L);
        statement.o0(11, ((Tickers2) value).hasPlayerCountTickers ? 1L : 0L);
        statement.o0(12, ((Tickers2) value).hasRouletteResultsTickers ? 1L : 0L);
        statement.o0(13, ((Tickers2) value).hasSeatsTakenOutOfTotalTickers ? 1L : 0L);
        statement.o0(14, ((Tickers2) value).hasSuperSicBoResultsTickers ? 1L : 0L);
        statement.o0(15, ((Tickers2) value).hasBingoTickers ? 1L : 0L);
    }
}
