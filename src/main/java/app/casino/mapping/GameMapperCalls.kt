package app.casino.mapping

import app.casino.rows3.BaseGameRow
import app.casino2.GamePresenterModel
import com.evdavio.feature.casino.domain.models.Game

/** The game mappers of GameMapper.kt, called through the name GameMapper. */
object GameMapper {
    fun mapGames(games: List<Game>): List<BaseGameRow> = games.mapGames()

    /** The same rows as [mapGames]. */
    fun map(games: List<Game>): List<BaseGameRow> = games.mapGames()

    fun mapGameList(games: List<Game>): List<GamePresenterModel> = games.mapGameList()
}
