package com.evdavio.feature.velderio.ui.zallabex

import app.casino.lobby.CasinoGamesRepositoryHolder
import app.casino.lobby.GetFavouriteGamesUseCase
import app.casino.rows3.BaseGameRow
import app.casino2.FavouriteEvent
import app.rows3.ComponentRowManager
import app.recycler.Renderable
import com.evdavio.apiclient.data.models.widget.WidgetModel
import app.coroutines2.getOrCreateScope
import app.core.factory.WidgetManager
import app.cta.toCta
import app.zallabex.ActiveComponentsSource
import app.zallabex.ZallaBexHolder
import banners.BannersUseCase
import callback.ApiObserver
import com.evdavio.apiclient.data.models.widget.ComponentBaseModel
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.core.bus.Bus
import com.evdavio.feature.banners.domain.models.BannerItem
import com.evdavio.feature.casino.domain.GameLauncher
import holders.DataHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import parcel.GameSource
import zallabex.ZallaBexView
import zallabex.ZallaBexViewModel
import zallabex.favouriteClick
import zallabex.loadBanners as collectBanners
import zallabex.setupFavourites as loadFavourites

/**
 * The sports home: banners, the favourite casino games rail, the home widgets and the header tabs.
 * ZallaBexPresenterFactory builds it with its arguments in this order; ZallaBexFragment attaches
 * itself as [view].
 */
class ZallaBexPresenter(
    val widgetManager: WidgetManager,
    val accountManager: AccountManagerProxy,
    val bus: Bus,
    /** The sports home's view model (the component's kind-3 binding); the view itself comes by attach. */
    val zallaBexViewModel: ZallaBexViewModel,
    val dataHolder: DataHolder,
    val zallaBexHolder: ZallaBexHolder,
    val activeComponentsSource: ActiveComponentsSource,
    val bannersUseCase: BannersUseCase,
    val gameLauncher: GameLauncher,
    val switchFavouriteGameUseCase: CasinoGamesRepositoryHolder,
    val getFavouriteGamesUseCase: GetFavouriteGamesUseCase,
) : ComponentRowManager<ZallaBexView>(widgetManager) {

    /** The banners last loaded; kept while no view is attached. */
    var banners: List<BannerItem> = emptyList()

    /** The ids of the player's favourite games; null while they load or when there are none. */
    val modelState = MutableStateFlow<List<Long>?>(null)

    private val disposables = CompositeDisposable()
    private var bannersJob: Job? = null

    init {
        zallaBexHolder.presenter = this
    }

    fun bus(): Bus = bus

    /** Collects the home banners; a running collection is replaced. */
    fun loadBanners() {
        bannersJob?.cancel()
        bannersJob = getOrCreateScope().launch { collectBanners(this@ZallaBexPresenter) }
    }

    /** Reloads the favourite game ids; loaded home widgets are built again with them. */
    fun setupFavourites() {
        getOrCreateScope().launch {
            loadFavourites(this@ZallaBexPresenter)
            zallaBexHolder.model.componentModel?.result?.let { showWidgets(it) }
        }
    }

    /** Builds the home widgets; each hands its rows back through onShowComponent, and the list shows them in widget order. */
    private fun showWidgets(widgets: List<WidgetModel>) {
        components.clear()
        pendingComponents.clear()
        changeCount = 0
        widgetManager.loadWidgets(widgets, GameSource.LOBBY, modelState.value)
        widgetManager.widgets.forEach { it.initialize(this) }
    }

    override fun applyRows(components: ArrayList<Renderable>) {
        view?.showFavourites(ArrayList(components))
    }

    /** A game row click: launches the game, or switches its favourite flag and reloads the rail. */
    fun onFavouriteClick(event: FavouriteEvent) {
        val game = (event.renderable as BaseGameRow).game
        when (event.type) {
            FavouriteEvent.FavouriteEventType.LAUNCH_GAME ->
                // A game needs a logged-in player; otherwise the view asks to log in.
                if (accountManager.getCurrentState().settings.isLoggedIn()) {
                    gameLauncher.launch(gameId = game.id, title = game.title, demo = false, launchLocation = GameSource.LOBBY.value)
                } else {
                    view?.showLoading()
                }
            FavouriteEvent.FavouriteEventType.FAVOURITE_SWITCH -> getOrCreateScope().launch {
                favouriteClick(this@ZallaBexPresenter, event)
                setupFavourites()
            }
        }
    }

    /** Loads the home components and hands them to the widgets. */
    fun loadZallaBex() {
        disposables.add(
            zallaBexHolder.homeApiService.getComponents()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(ComponentsObserver())
        )
    }

    /** Shows one header tab per home component that carries a call to action. */
    fun loadNavigation() {
        val components = zallaBexHolder.model.componentModel?.result.orEmpty()
        view?.hideFavourites()
        components.forEach { widget ->
            val cta = widget.cta ?: return@forEach
            view?.showHeader(widget.settings["title"] as? String ?: "", cta.toCta(null))
        }
    }

    /** Keeps the subtitle; an empty one leaves the last subtitle in place. */
    fun setSubtitleIfNeeded(subtitle: String) {
        if (subtitle.isNotEmpty()) dataHolder.subtitle = subtitle
    }

    /** Pauses the home widgets (they are built again by the next load). */
    fun pauseWidgets() = widgetManager.clear()

    fun stop() {
        bannersJob?.cancel()
        disposables.clear()
    }

    fun detachZallaBexProvider() {
        if (zallaBexHolder.presenter === this) zallaBexHolder.presenter = null
        widgetManager.clear()
    }

    inner class ComponentsObserver : ApiObserver<Any>() {
        override fun onSuccess(result: Any) {
            val model = (result as? retrofit2.Response<*>)?.body() as? ComponentBaseModel ?: result as? ComponentBaseModel
            zallaBexHolder.model.componentModel = model
            showWidgets(model?.result.orEmpty())
            view?.hideLoading()
            loadNavigation()
        }

        override fun onApiError(e: BvApiException) {
            view?.showErrorView(e.message ?: "")
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            view?.showErrorView(e.message ?: "")
        }
    }
}
