/*
 * Drives a casino games row. setParameters stores the widget model and row position and sets the
 * row title. initialize then makes this widget the CasinoGamesPresenter's view, passes it the
 * model's games payload, may start a games-from-url request, registers the games' ticker requests
 * and renders. The presenter calls back into show and refreshItem, which write into the CtaItem
 * row and notify the listener. setParameters has to run before initialize, or initialize only sees
 * the empty WidgetModel from init.
 */
package syrevik.widget

import app.casino2.PayloadPresenterModel as CasinoGamesPayload
import com.evdavio.apiclient.data.enums.ComponentType
import com.evdavio.apiclient.data.models.widget.WidgetModel
import com.evdavio.commons.presentation.views.widget.OnViewWidgetChanged
import com.evdavio.commons.presentation.views.widget.Widget
import com.evdavio.feature.casino.domain.models.GetGamesFromUrlInput
import app.widgets.CasinoGamesPresenter
import app.recycler.Renderable
import app.belvevel.CtaItem
import app.ticker.TickerParams
import java.lang.ref.WeakReference

class CasinoTickerWidget(
    presenter: CasinoGamesPresenter,
    val row: CtaItem
) : Widget {

    var rowPosition: Int = 0

    val presenter: CasinoGamesPresenter
    var model: WidgetModel
    /**
     * Held weakly, so show and setHidden skip the notification once the listener has been
     * collected.
     */
    var listener: WeakReference<OnViewWidgetChanged?>? = null

    init {
        this.presenter = presenter
        this.model = WidgetModel()
    }

    override fun changeWidgetRowPosition(position: Int) {
        this.rowPosition = position
    }

    override fun destroy() {
        presenter.detach()
        listener = null
        row.setListener(null)
    }

    override fun initialize(listener: OnViewWidgetChanged?) {
        this.listener = WeakReference(listener)
        presenter.view = this
        // Null when the payload is not the casino payload type, which skips both the url request
        // and the ticker registration below.
        presenter.games = model.payload as? CasinoGamesPayload
        presenter.componentType = ComponentType.from(model.type)
        val view = presenter.view
        if (view != null) {
            view.row.cta = model.cta
        }
        val games = presenter.games
        if (games != null) {
            val url = games.url
            // An empty or missing url starts no request, but the payload's own games still render
            // below.
            if (url != null && url.length > 0) {
                val mapped = presenter.getGamesFromUrl.execute(GetGamesFromUrlInput(url))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .map<Any?> { result -> url to result }
                // Errors become the url paired with an empty list, so onGamesLoaded also runs on
                // failure and the default error consumer is not reached.
                val withFallback = mapped.onErrorReturn { url to emptyList<Any>() }
                val observer = io.reactivex.internal.observers.ConsumerSingleObserver<Any?>({ presenter.onGamesLoaded(it) }, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING)
                withFallback.subscribe(observer)
                // Adding the observer to the presenter's disposables lets the in-flight request be
                // disposed along with them.
                presenter.disposables.add(observer)
            }
        }
        // Register the tickers the games need and attach the data already cached for them
        val payload = presenter.games
        if (payload != null) {
            val jackpotGames = payload.games.filter { it.game.tickers.hasJackpotTickers }
            // Ids are flattened and then deduplicated, so games with jackpot ids [1, 2] and [2, 3]
            // give {1, 2, 3}.
            val jackpots = jackpotGames.mapTo(HashSet()) { it.game.jackpotIds }.flatten().toSet()
            val tickers = presenter.manageCasinoTickers
            // This is sent even when no game has jackpot tickers, and then the set is empty.
            tickers.handleTickerRequest(TickerParams.JackpotParams(jackpots))
            val simpleTickerGames = payload.games.filter { it.game.tickers.hasSimpleTickers }
            tickers.handleTickerRequest(TickerParams.SimpleParams(simpleTickerGames.map { it.game.id }))
            for (game in simpleTickerGames) {
                // Right after registering, each game takes whatever the simple manager's cache
                // holds for its id.
                game.game.simpleTickerData = tickers.simpleManager.cache[game.game.id]
            }
            val baccaratGames = payload.games.filter { it.game.tickers.hasBaccaratRoadsTickers }
            for (game in baccaratGames) {
                val appState = presenter.appState
                // Wide tiles and regular tiles take their column counts from separate casino state
                // settings.
                val columns = if (game.game.useWideTile) appState.casinoState.baccaratRoadsColumnsWideTile
                else appState.casinoState.baccaratRoadsColumnsRegularTile
                tickers.handleTickerRequest(TickerParams.BaccaratParams(game.game.id.toString(), columns))
            }
            for (game in baccaratGames) {
                game.game.baccaratTickerData = tickers.baccaratManager.cache[game.game.id]
            }
        }

        // Renders at once with the payload's games; the url request's result reaches the presenter
        // later, through onGamesLoaded on the main thread.
        presenter.renderGames()
    }

    override fun pause() {
    }

    override fun refreshItem(renderable: Renderable, position: Int) {
        row.updateItem(renderable, position)
    }

    override fun setHidden() {
        listener?.get()?.onHideComponent(row, rowPosition)
    }

    override fun setParameters(p: Pair<WidgetModel, Int>) {
        val (model, rowPosition) = p
        this.model = model
        this.rowPosition = rowPosition

        val parsedWidgetModel = model.payload as? CasinoGamesPayload

        // The title falls back to empty when the payload is missing or is not the casino payload
        // type.
        row.title = parsedWidgetModel?.label ?: ""
    }

    override fun show(renderables: List<Renderable>) {
        row.replaceItems(renderables)
        listener?.get()?.onShowComponent(row, rowPosition)
    }

    override fun update() {
    }

    override fun widgetRowPosition(): Int {
        return rowPosition
    }
}
