package casino.dao

import app.catalog.Game as Game2
import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.evdavio.feature.casino.domain.database.CasinoDatabase_Impl

/**
 * Writes one Game2 row. Each field goes to the placeholder at its position in the column list.
 */
class GameInsertionAdapter(
    @JvmField val dao: CasinoDao,
    database: CasinoDatabase_Impl,
) : EntityInsertionAdapter<Game2>(database) {
    /**
     * OR REPLACE overwrites a row that clashes on a key instead of failing. The 29 columns must
     * keep the same order as the indexes bound in bind.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `Game` (`disabledByProvider`,`gameId`,`componentId`,`gameSearchCategoryId`,`hasFunMode`,`hasVideoStreaming`,`largeAnimatedImage`,`largeBingoImage`,`largeImage`,`largeLiveCasinoImage`,`regularAnimatedImage`,`regularBingoImage`,`regularImage`,`regularLiveCasinoImage`,`ribbon`,`sourceString`,`studioId`,`tickersId`,`tileStyleInt`,`title`,`jackpotId`,`jackpotIds`,`useAnimation`,`useLargeImage`,`useWideTile`,`videoFallbackImage`,`videoUrl`,`isUserLogged`,`order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Indexes start at 1 and follow the column order in createQuery. Boolean fields are passed as 1 or 0.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: Game2) {
        statement.bindLong(1, (if (entity.disabledByProvider) 1 else 0).toLong())
        statement.bindLong(2, entity.gameId.toLong())
        statement.bindLong(3, entity.componentId.toLong())
        statement.bindLong(4, entity.gameSearchCategoryId.toLong())
        statement.bindLong(5, (if (entity.hasFunMode) 1 else 0).toLong())
        statement.bindLong(6, (if (entity.hasVideoStreaming) 1 else 0).toLong())
        statement.bindString(7, entity.largeAnimatedImage)
        statement.bindString(8, entity.largeBingoImage)
        statement.bindString(9, entity.largeImage)
        statement.bindString(10, entity.largeLiveCasinoImage)
        statement.bindString(11, entity.regularAnimatedImage)
        statement.bindString(12, entity.regularBingoImage)
        statement.bindString(13, entity.regularImage)
        statement.bindString(14, entity.regularLiveCasinoImage)
        statement.bindString(15, entity.ribbon)
        statement.bindString(16, entity.sourceString)
        statement.bindLong(17, entity.studioId.toLong())
        statement.bindLong(18, entity.tickersId.toLong())
        statement.bindLong(19, entity.tileStyleInt.toLong())
        statement.bindString(20, entity.title)
        statement.bindLong(21, entity.jackpotId.toLong())
        // jackpotIds is the only field that can take a separate call: stored as comma-separated
        // numbers, the form the reader parses. A null binds NULL, and every other column is bound
        // with no check.
        val stringOrNull: String? = entity.jackpotIds.joinToString(",")
        if (stringOrNull == null) {
            statement.bindNull(22)
        } else {
            statement.bindString(22, stringOrNull)
        }
        statement.bindLong(23, (if (entity.useAnimation) 1 else 0).toLong())
        statement.bindLong(24, (if (entity.useLargeImage) 1 else 0).toLong())
        statement.bindLong(25, (if (entity.useWideTile) 1 else 0).toLong())
        statement.bindString(26, entity.videoFallbackImage)
        statement.bindString(27, entity.videoUrl)
        statement.bindLong(28, (if (entity.isUserLogged) 1 else 0).toLong())
        statement.bindLong(29, entity.order.toLong())
    }
}
