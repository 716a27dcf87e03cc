package casino.dao

import app.catalog.Component
import app.catalog.ComponentWithGames
import app.catalog.Game
import app.catalog.Studio
import app.catalog.Tickers
import io.reactivex.Single

/**
 * The casino lobby DAO that Room's CasinoDao_Impl implements, written from that class. The
 * default bodies run inside the transaction the implementation opens around them.
 */
interface CasinoDao {

    fun deleteCategories()

    fun deleteTickers(): Int

    /** Looks up the id of the Tickers row with these fourteen flags, or 0 when there is none. */
    fun insertTicker(
        hasBaccaratRoadsTickers: Boolean,
        hasCrazyTimeTickers: Boolean,
        hasDreamCatcherResultsTickers: Boolean,
        hasJackpotTickers: Boolean,
        hasLightningDiceResultsTickers: Boolean,
        hasLightningRouletteResultsTickers: Boolean,
        hasMaxStakeLimitsTickers: Boolean,
        hasMinStakeLimitsTickers: Boolean,
        hasMonopolyResultsTickers: Boolean,
        hasPlayerCountTickers: Boolean,
        hasRouletteResultsTickers: Boolean,
        hasSeatsTakenOutOfTotalTickers: Boolean,
        hasSuperSicBoResultsTickers: Boolean,
        hasBingoTickers: Boolean,
    ): Long

    fun deleteStudios(): Int

    /** Inserts the tickers row and returns its id. */
    fun findTicker(tickers: Tickers): Long

    fun insertCategory(component: Component): Long

    fun updateGameLink(newId: Long, oldId: Long): Int

    /** Clears Studio and Tickers, as the lobby data DAO does. */
    fun clearAll() {
        deleteStudios()
        deleteTickers()
    }

    fun observeGames(lobbyType: String, categoryUrl: String, userLogged: Boolean): Single<List<ComponentWithGames>>

    /**
     * Stores the components of one category in list order, tagged with its url and the login
     * state, each with its games (numbered from 0 within the component). A game's ticker and
     * studio rows are stored first, because the game keeps their ids; a game without a studio
     * keeps -1.
     */
    fun saveComponents(lobbyType: String, categoryUrl: String, components: List<ComponentWithGames>, isUserLogged: Boolean) {
        components.forEachIndexed { index, componentWithGames ->
            val component = componentWithGames.component
            component.categoryUrl = categoryUrl
            component.order = index
            component.isUserLogged = isUserLogged
            insertCategory(component)
            val games = ArrayList<Game>()
            componentWithGames.games.forEachIndexed { gameIndex, gameWithData ->
                val game = gameWithData.game
                game.order = gameIndex
                game.componentId = component.componentId
                game.isUserLogged = isUserLogged
                game.tickersId = getOrInsertTicker(gameWithData.tickers)
                game.studioId = gameWithData.studio?.let { studio -> getOrInsertStudio(studio) } ?: -1L
                games.add(game)
            }
            insertGames(games)
        }
    }

    /** An ignored insert returns -1, in which case the studio's own id is used. */
    fun getOrInsertStudio(studio: Studio): Long {
        val studioId = insertStudio(studio)
        return if (studioId == -1L) studio.id else studioId
    }

    /** An ignored insert returns -1, in which case the existing ticker row is looked up. */
    fun getOrInsertTicker(tickers: Tickers): Long = with(tickers) {
        val insertedTickerId = findTicker(tickers)
        if (insertedTickerId == -1L) {
            insertTicker(
                hasBaccaratRoadsTickers, hasCrazyTimeTickers, hasDreamCatcherResultsTickers, hasJackpotTickers,
                hasLightningDiceResultsTickers, hasLightningRouletteResultsTickers, hasMaxStakeLimitsTickers,
                hasMinStakeLimitsTickers, hasMonopolyResultsTickers, hasPlayerCountTickers, hasRouletteResultsTickers,
                hasSeatsTakenOutOfTotalTickers, hasSuperSicBoResultsTickers, hasBingoTickers,
            )
        } else insertedTickerId
    }

    fun insertStudio(studio: Studio): Long

    /** Writes the games' new states through the game upsert. */
    fun updateGameStates(gameStateList: ArrayList<Game>) {
        insertGames(gameStateList)
    }

    fun insertGames(gameList: ArrayList<Game>)
}
