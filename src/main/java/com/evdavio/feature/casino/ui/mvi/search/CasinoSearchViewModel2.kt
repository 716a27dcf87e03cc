/*
 * Gathers the services, use cases and API that casino search depends on, plus a search scope
 * object. It turns lists of game rows into ticker subscriptions. Three listener fields all pass a
 * game list straight to subscribeTickers, while favouriteListener turns a favourite toggle action
 * into its result locally. subscribeTickers sends two requests one after the other: first for
 * jackpot tickers, then for simple tickers.
 */
package com.evdavio.feature.casino.ui.mvi.search

import casino.base.UseCases
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import com.evdavio.feature.casino.domain.usecases.ManageCasinoTickers
import app.casino.rows3.BaseGameRow
import app.casino2.SearchPresenterModel
import app.casino2.allJackpotIds
import app.casino.CasinoApi
import app.rx2.SchedulerProvider
import app.ticker.TickerParams
import app.casino.lobby.GetGamesUseCase
import app.casino.lobby.SwitchFavouriteGameUseCase
import javax.inject.Inject

class CasinoSearchViewModel2 @Inject constructor(
//    services
    val schedulerProvider: SchedulerProvider,
    val accountManager: AccountManagerProxy,
    val bus: Bus,
    val webSocketService: WebSocketService,

//    client usecases
    val getGames: GetGamesUseCase,

//    remote
    val repository: CasinoApi,

//    status change usecases
    val switchFavouriteGameUseCase: SwitchFavouriteGameUseCase
): UseCases() {

//    scope
    val scope = SearchPresenterModel()

//    broadcast channels
    val gameUpdateListener: (List<BaseGameRow>) -> Unit = { games -> subscribeTickers(games) }
    /**
     * Same behaviour as gameUpdateListener: the rows go unchanged to subscribeTickers.
     */
    val webSocketListener: (List<BaseGameRow>) -> Unit = { games -> subscribeTickers(games) }
    val accountListener: (List<BaseGameRow>) -> Unit = { games -> subscribeTickers(games) }
    /**
     * Builds the result only from the action, copying gameId and isFavourite unchanged. No use
     * case or API is called here.
     */
    val favouriteListener: (CasinoSearchAction.FavouriteSwitchAction) -> CasinoSearchResult = { action ->
        CasinoSearchResult.FavouriteSwitchResult(
            gameId = action.gameId,
            isFavourite = action.isFavourite
        )
    }

//    requests jackpot and simple tickers for the games that support them
    fun subscribeTickers(list: List<BaseGameRow>) {
        // Each game with jackpot tickers contributes its jackpot id collection. These are
        // flattened and deduplicated, so games with ids {1,2} and {2,3} give {1,2,3}. An empty
        // input still sends a request with an empty set.
        ManageCasinoTickers
            .getInstance(bus, webSocketService, accountManager)
            .handleTickerRequest(
                tickerParams = TickerParams.JackpotParams(
                    jackpotIds = list.filter { it.getGame().tickers.hasJackpotTickers }
                        .mapTo(HashSet()) { it.getGame().allJackpotIds() }
                        .flatten()
                        .toSet()
                )
            )
        // Simple tickers are requested by game id as a List, so two rows for the same game give
        // the id twice, unlike the jackpot set above.
        ManageCasinoTickers
            .getInstance(bus, webSocketService, accountManager)
            .handleTickerRequest(
                tickerParams = TickerParams.SimpleParams(
                    gameIds = list.filter { it.getGame().tickers.hasSimpleTickers }
                        .map { it.getGame().id }
                )
            )
    }
}
