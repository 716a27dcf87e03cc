/*
 * Presents a casino games widget. The payload held in games is turned into rows whose class
 * depends on componentType, and those rows are shown; when there are none, the widget is hidden.
 * Games fetched later for the payload's URL replace its list and trigger a new render. Detaching
 * disposes the subscription bag and stops all tickers.
 */
package app.widgets

import app.casino.lobby.GetGamesFromUrlUseCase
import app.casino.mapping.mapGame
import app.casino.rows3.BaseGameRow
import app.casino.rows3.GameVisibilityRow
import app.casino.rows3.LiveGameRow
import app.casino2.PayloadPresenterModel
import app.coroutines2.BasePresenter
import com.evdavio.apiclient.data.enums.ComponentType
import com.evdavio.commons.domain.state.AppState
import com.evdavio.feature.casino.domain.models.SoughtGames
import com.evdavio.feature.casino.domain.usecases.ManageCasinoTickers
import syrevik.widget.CasinoTickerWidget
import io.reactivex.disposables.CompositeDisposable as DisposableBag

class CasinoGamesPresenter(
    val getGamesFromUrl: GetGamesFromUrlUseCase,
    val manageCasinoTickers: ManageCasinoTickers,
    val appState: AppState
) : BasePresenter<CasinoTickerWidget>() {
    /**
     * Picks the row class in renderGames; left at UNKNOWN, every game becomes a plain BaseGameRow.
     */
    var componentType: ComponentType = ComponentType.UNKNOWN
    val disposables = DisposableBag()

    override fun detach() {
        super.detach()
        // A disposed CompositeDisposable disposes anything added to it later at once, so this bag
        // cannot be reused after detach.
        disposables.dispose()
        manageCasinoTickers.stopAll()
    }

    var games: PayloadPresenterModel? = null
    fun renderGames() {
        val gamesList = ArrayList<BaseGameRow>()
        games?.let {
            gamesList.addAll(
                it.games.map { game ->
                    when (componentType) {
                        ComponentType.LIVE_CASINO_GAMES_LIST -> {
                            LiveGameRow(game.game)
                        }
                        ComponentType.VIDEO_GAMES_LIST -> GameVisibilityRow(game.game)
                        else -> BaseGameRow(game.game)
                    }
                }
            )
        }

        // A null payload and a payload with no games both end here, hiding the widget rather than
        // showing an empty list.
        if (gamesList.isNotEmpty()) {
            view?.show(gamesList)
        } else {
            view?.setHidden()
        }
    }

    /**
     * The games fetched from the payload's URL, as (url, SoughtGames), or (url, empty list) when the
     * fetch failed. A result for another URL is dropped; otherwise the fetched games replace the
     * payload's and the list is rendered again.
     */
    fun onGamesLoaded(result: Any?) {
        // The cast is unchecked, so a null or non-Pair result throws here.
        val (url, loaded) = result as Pair<*, *>
        val payload = games ?: return
        if (url != payload.url) return
        // Anything other than SoughtGames, such as the empty list sent on failure, yields no
        // games, so renderGames hides the widget.
        val fetched = (loaded as? SoughtGames)?.games.orEmpty()
        // Fetched games are all stored as BaseGameRow; renderGames re-wraps each inner game
        // according to componentType.
        payload.games = fetched.mapTo(ArrayList()) { BaseGameRow(it.mapGame()) }
        renderGames()
    }

}
