package casino.dao

import app.catalog.Game as Game2
import com.evdavio.feature.casino.domain.database.CasinoDatabase_Impl

/**
 * Writes one Game2 row. Each field goes to the placeholder at its position in the column list.
 */
class GameInsertionAdapter(
    @JvmField val dao: CasinoDao,
    database: CasinoDatabase_Impl,
) : s4.d_2<Game2>(database) {
    /**
     * OR REPLACE overwrites a row that clashes on a key instead of failing. The 29 columns must
     * keep the same order as the indexes bound in d.
     */
    override fun b(): String =
        "INSERT OR REPLACE INTO `Game` (`disabledByProvider`,`gameId`,`componentId`,`gameSearchCategoryId`,`hasFunMode`,`hasVideoStreaming`,`largeAnimatedImage`,`largeBingoImage`,`largeImage`,`largeLiveCasinoImage`,`regularAnimatedImage`,`regularBingoImage`,`regularImage`,`regularLiveCasinoImage`,`ribbon`,`sourceString`,`studioId`,`tickersId`,`tileStyleInt`,`title`,`jackpotId`,`jackpotIds`,`useAnimation`,`useLargeImage`,`useWideTile`,`videoFallbackImage`,`videoUrl`,`isUserLogged`,`order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Indexes start at 1 and follow the column order in b. Boolean fields are passed as 1 or 0.
     */
    override fun d(statement: w4.d_2, entity: Game2) {
        statement.o0(1, (if (entity.disabledByProvider) 1 else 0).toLong())
        statement.o0(2, entity.gameId.toLong())
        statement.o0(3, entity.componentId.toLong())
        statement.o0(4, entity.gameSearchCategoryId.toLong())
        statement.o0(5, (if (entity.hasFunMode) 1 else 0).toLong())
        statement.o0(6, (if (entity.hasVideoStreaming) 1 else 0).toLong())
        statement.e0(7, entity.largeAnimatedImage)
        statement.e0(8, entity.largeBingoImage)
        statement.e0(9, entity.largeImage)
        statement.e0(10, entity.largeLiveCasinoImage)
        statement.e0(11, entity.regularAnimatedImage)
        statement.e0(12, entity.regularBingoImage)
        statement.e0(13, entity.regularImage)
        statement.e0(14, entity.regularLiveCasinoImage)
        statement.e0(15, entity.ribbon)
        statement.e0(16, entity.sourceString)
        statement.o0(17, entity.studioId.toLong())
        statement.o0(18, entity.tickersId.toLong())
        statement.o0(19, entity.tileStyleInt.toLong())
        statement.e0(20, entity.title)
        statement.o0(21, entity.jackpotId.toLong())
        // jackpotIds is the only field that can take a separate call. A null from the converter
        // uses B0, and every other column is bound with no check.
        val stringOrNull = dao.longListConverter.nullOrListToString(entity.jackpotIds)
        if (stringOrNull == null) {
            statement.B0(22)
        } else {
            statement.e0(22, stringOrNull)
        }
        statement.o0(23, (if (entity.useAnimation) 1 else 0).toLong())
        statement.o0(24, (if (entity.useLargeImage) 1 else 0).toLong())
        statement.o0(25, (if (entity.useWideTile) 1 else 0).toLong())
        statement.e0(26, entity.videoFallbackImage)
        statement.e0(27, entity.videoUrl)
        statement.o0(28, (if (entity.isUserLogged) 1 else 0).toLong())
        statement.o0(29, entity.order.toLong())
    }
}
