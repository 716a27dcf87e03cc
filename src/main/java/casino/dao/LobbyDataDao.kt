/*
 * Stores a lobby catalog of components, games, studios and tickers, and reads it back as joined
 * rows. saveCategories writes each component inside one transaction. It stamps the order and login
 * fields, inserts the component to get its row id, resolves each game's ticker and studio ids
 * through the get-or-insert helpers, and then bulk inserts the games. Studio and ticker inserts
 * ignore conflicts, so an existing row is reused. observeGames joins the tables again and sorts by
 * the order values that saveCategories assigned.
 */
package casino.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.catalog.ComponentWithGames as CategoryWithGames
import app.catalog.Component
import app.catalog.Game
import app.catalog.Studio
import app.catalog.Tickers
import io.reactivex.Single

@Dao
interface LobbyDataDao : EntityDao<Component> {

    /**
     * Removes only studio and ticker rows; component and game rows stay in place.
     */
    fun clearAll() {
        deleteStudios()
        deleteTickers()
    }

    @Insert
    fun insertGames(games: ArrayList<Game>)

    @Insert
    fun insertCategory(component: Component): Long

    /**
     * All fourteen flags must match, so this returns the ticker row with exactly the given flag
     * combination; getOrInsertTicker calls it after an ignored insert.
     */
    @Query("SELECT * FROM Tickers WHERE " +
            "has_baccarat_roads_tickers = :hasBaccaratRoadsTickers AND " +
            "has_crazy_time_tickers = :hasCrazyTimeTickers AND " +
            "has_dream_catcher_results_tickers = :hasDreamCatcherResultsTickers AND " +
            "has_jackpot_tickers = :hasJackpotTickers AND " +
            "has_lightning_dice_results_tickers = :hasLightningDiceResultsTickers AND " +
            "has_lightning_roulette_results_tickers = :hasLightningRouletteResultsTickers AND " +
            "has_max_stake_limits_tickers = :hasMaxStakeLimitsTickers AND " +
            "has_min_stake_limits_tickers = :hasMinStakeLimitsTickers AND " +
            "has_monopoly_results_tickers = :hasMonopolyResultsTickers AND " +
            "has_player_count_tickers = :hasPlayerCountTickers AND " +
            "has_roulette_results_tickers = :hasRouletteResultsTickers AND " +
            "has_seats_taken_out_of_total_tickers = :hasSeatsTakenOutOfTotalTickers AND " +
            "has_super_sic_bo_results_tickers = :hasSuperSicBoResultsTickers AND " +
            "has_bingo_tickers = :hasBingoTickers")
    fun findTicker(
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
        hasBingoTickers: Boolean
    ): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertStudio(studio: Studio): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertTicker(tickers: Tickers): Long

    @Query("DELETE FROM Tickers")
    fun deleteTickers(): Int

    @Query("DELETE FROM Studio")
    fun deleteStudios(): Int

    @Query("DELETE FROM Component")
    fun deleteCategories()

    @Query("UPDATE Game SET link = :link WHERE id = :id")
    fun updateGameLink(id: Long, link: Long): Int

    /**
     * The INNER JOIN on Tickers drops games with no matching ticker row, while the LEFT JOIN on
     * Studio keeps games whose studio id is -1. LIKE treats any % or _ in the arguments as
     * wildcards.
     */
    @Query("SELECT Component.*, Game.*, Studio.*, Tickers.* FROM Component " +
            "INNER JOIN Game ON Component.id == Game.component_id " +
            "LEFT JOIN Studio ON Game.studio_id == Studio.id " +
            "INNER JOIN Tickers ON Game.tickers_id == Tickers.id " +
            "WHERE category_url LIKE :categoryUrl AND lobby_type LIKE :type AND user_logged = :userLogged " +
            "ORDER BY Component.`order` ASC, Game.`order` ASC")
    /**
     * The Single emits this query result once, ordered by component order and then game order.
     */
    fun observeGames(categoryUrl: String, type: String, userLogged: Boolean): Single<List<CategoryWithGames>>

    @Transaction
    fun saveCategories(
        categoryUrl: String,
        lobbyType: String,
        componentList: List<CategoryWithGames>,
        userLogged: Boolean
    ) {
        // Component order counts across the whole list, while game order restarts for each
        // component. For example, two components with 3 and 2 games get orders 0 and 1, and their
        // games get 0, 1, 2 and then 0, 1.
        var orderCategory = 0
        componentList.forEach { categoryWithGames ->
            categoryWithGames.component.categoryUrl = categoryUrl
            categoryWithGames.component.order = orderCategory++
            categoryWithGames.component.isUserLogged = userLogged

            // The returned row id becomes each game's componentId, so the component must be
            // inserted before its games.
            val entryId = insertCategory(categoryWithGames.component)
            var orderGame = 0
            categoryWithGames.games.forEach {

                it.game.order = orderGame++
                it.game.componentId = entryId
                it.game.isUserLogged = userLogged

                // Ticker and studio ids are resolved here, before insertGames, so the game rows
                // are written with them.
                val tickersId = getOrInsertTicker(it.tickers)
                it.game.tickersId = tickersId
                // Games without a studio keep -1 as their studio id
                val studioId = it.studio?.let { studio -> getOrInsertStudio(studio) } ?: -1L
                it.game.studioId = studioId
            }
            insertGames(categoryWithGames.games.map { it.game } as ArrayList<Game>)
        }
    }

    // An ignored insert returns -1, in which case the studio's own id is used
    fun getOrInsertStudio(studio: Studio): Long {
        // The fallback assumes that the conflicting row has the same id as the studio passed in.
        val studioId = insertStudio(studio)
        return if (studioId == -1L) studio.id else studioId
    }

    // An ignored insert returns -1, in which case the existing ticker row is looked up
    fun getOrInsertTicker(tickers: Tickers): Long = with(tickers) {
        val insertedTickerId = insertTicker(tickers)
        if (insertedTickerId == -1L) {

            findTicker(
                hasBaccaratRoadsTickers,
                hasCrazyTimeTickers,
                hasDreamCatcherResultsTickers,
                hasJackpotTickers,
                hasLightningDiceResultsTickers,
                hasLightningRouletteResultsTickers,
                hasMaxStakeLimitsTickers,
                hasMinStakeLimitsTickers,
                hasMonopolyResultsTickers,
                hasPlayerCountTickers,
                hasRouletteResultsTickers,
                hasSeatsTakenOutOfTotalTickers,
                hasSuperSicBoResultsTickers,
                hasBingoTickers
            )
        } else insertedTickerId
    }

    /**
     * All link updates run in one transaction; a pair whose game id has no row updates nothing.
     */
    @Transaction
    fun updateCategoryStates(gameIds: ArrayList<Pair<Long, Long>>) {
        gameIds.forEach {
            updateGameLink(it.first, it.second)
        }
    }
}
