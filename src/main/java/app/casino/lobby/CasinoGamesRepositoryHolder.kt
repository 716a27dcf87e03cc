package app.casino.lobby

import app.casino.CasinoApi
import com.evdavio.feature.casino.domain.models.SwitchFavouriteGameData

/**
 * Switches a game's favourite flag through the casino API, from a coroutine: the filter results'
 * and the sports tabs' casino rows call it directly or through repository.
 */
class CasinoGamesRepositoryHolder(val repository: CasinoApi) {

    suspend fun execute(data: SwitchFavouriteGameData): Any? = repository.switchFavouriteGame(data)
}
