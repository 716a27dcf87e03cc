/*
 * A one-argument function object whose behaviour is fixed by the integer caseId given at
 * construction. Each call picks a branch by caseId and casts both captured and the argument to the
 * types that branch expects, so a mismatched pairing fails with ClassCastException at call time.
 * Some branches only cause side effects on the captured object and return Unit. Others build and
 * return a new value: a disposable, an updated component or state copy, a validation result, an Rx
 * stream, or a casino category load result. No state is kept between calls apart from captured
 * itself.
 */
package app.dispatch2

import app.ui.offers.MappingLambda
import android.media.MediaPlayer
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.children
import app.account.signup.CurrencySelection
import app.account.twofactor.PostCheckViewModel
import app.account.twofactor.TwoFAPasswordScreenState
import app.account.twofactor.UiState
import app.casino.lobby.SwitchFavouriteGameUseCase
import app.casino.mapping.ComponentMapper
import app.casino.rows3.BannersRow
import app.casino.rows3.BaseGameRow
import app.casino.rows3.ComponentRow
import app.casino2.ComponentPresenterModel
import app.casino2.GamePresenterModel
import app.casino2.allJackpotIds
import app.chart.model.Filter2
import app.chart.model.ProfitAndLossState
import app.currency2.CurrencyRowViewHolder
import app.cta.CtaMapper
import app.cta3.BetAction
import app.cta3.ProductPageAction
import app.core.factory.Logger2
import models.TopNavigationItemModel
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import app.ticker.TickerParams
import app.ui.binding3.KeypadBinding
import pelladex.fixtures.presenters.FixturesPresenter
import app.recycler.Renderable
import com.evdavio.apiclient.data.models.navigation.NavigationItem
import com.evdavio.bettingapp.presentation.presenters.MainActivityPresenter
import com.evdavio.bettingapp.presentation.views.activities.main.MainTabCoordinator
import com.evdavio.commons.domain.models.Product
import com.evdavio.commons.domain.models.TopNavigationItem
import com.evdavio.core.navigation.model.OffersCta
import com.evdavio.feature.auth.ui.activities.BaseAuthActivity
import com.evdavio.feature.auth.ui.views.fragments.pin.PinBlockFragment
import com.evdavio.feature.jalvedor.domain.data.models.MiniJalvedorState
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import com.evdavio.feature.casino.domain.models.Component
import com.evdavio.feature.casino.domain.models.GetCategoriesUseCaseInput
import com.evdavio.feature.casino.domain.models.SoughtGames
import com.evdavio.feature.casino.domain.models.result.GetComponentsUseCaseResult
import com.evdavio.feature.casino.domain.usecases.ManageCasinoTickers
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryActionProcessorHolder
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryResult
import com.evdavio.feature.casino.ui.mvi.home.HomeAction
import com.evdavio.feature.casino.ui.mvi.home.HomeResult
import com.evdavio.feature.casino.ui.mvi.home.HomeViewModel
import com.evdavio.feature.sow.ui.AdditionalPageUiState
import com.evdavio.feature.sow.ui.SowFormValidator

/**
 * Runs one of several merged callbacks, chosen by [caseId]; [captured] is the value that callback closes over.
 */
class CallbackDispatcher(val captured: Any, val caseId: Int) : (Any?) -> Any? {
    /**
     * The meaning of p1 depends on the branch, and case 0 ignores it. The declared result is Any?,
     * so callers must cast it to whatever their case produces.
     */
    override fun invoke(p1: Any?): Any? {
        // Cases 0 to 12 each have their own branch. Any other value, including a negative one,
        // falls through to the else branch.
        return when (caseId) {
            0 -> {
                // Starts playback as soon as the function runs, then returns a
                // MediaPlayerDisposable that wraps the same player for the caller to keep.
                val mediaPlayer = captured as MediaPlayer
                mediaPlayer.start()
                MediaPlayerDisposable(mediaPlayer)
            }
            1 -> {
                val it = p1 as SoughtGames
                val component = captured as Component
                // When the component has no payload, nothing is assigned, but the same component
                // is still returned.
                component.payload?.games = it.games
                component
            }
            2 -> {
                val disposable = p1 as Disposable
                // Adds the subscription to the use case's useCase container through RxKotlin's
                // addTo. The subscription is then disposed whenever that container is disposed or
                // cleared. The branch returns Unit.
                disposable.addTo((captured as SwitchFavouriteGameUseCase).useCase)
                Unit
            }
            3 -> {
                // Only the input's length is used, not its characters.
                val it = (p1 as String).length
                val binding = (captured as PinBlockFragment).binding as KeypadBinding
                var _i = 0
                for (view in binding.bottomLayout.children) {
                    // The post-increment compares the length with each child's index. For a length
                    // of 2, children 0 and 1 are activated (2 > 0 and 2 > 1), and child 2 and any
                    // later ones are deactivated (2 > 2 is false).
                    view.isActivated = it > _i++
                }
                // The first button is shown only while the input is non-empty. For an empty string
                // it is hidden.
                binding.firstButton.visibility = if (it > 0) View.VISIBLE else View.GONE
                Unit
            }
            4 -> {
                (captured as PostCheckViewModel).state.value =
                    UiState.Content(TwoFAPasswordScreenState(error = (p1 as Exception?)?.message))
                // A null exception, or one without a message, still produces Content, with a null
                // error.
                Unit
            }
            5 -> {
                val viewHolder = captured as CurrencyRowViewHolder
                // The new selection is stored before bindCountry is called.
                viewHolder.selection = p1 as CurrencySelection
                viewHolder.bindCountry()
                Unit
            }
            6 -> {
                // The presenter derives the bet state from the incoming state. The result is a
                // copy with only betState replaced.
                val betState = (captured as MiniJalvedorPresenter).resolveBetState(p1 as MiniJalvedorState)
                (p1 as MiniJalvedorState).copy(betState = betState)
            }
            7 -> {
                val miniJalveDorPinnedStateFlow = (captured as MainActivityPresenter).view
                // When the presenter has no view attached, the navigation list is ignored and the
                // branch still returns Unit.
                if (miniJalveDorPinnedStateFlow != null) {
                    // Each NavigationItem is mapped in two steps. First it becomes a
                    // TopNavigationItem whose cta comes from CtaMapper, with a null cta staying
                    // null. Then it becomes a TopNavigationItemModel with a resolved product.
                    miniJalveDorPinnedStateFlow.setTopNavigationItems((p1 as List<NavigationItem>).map {
                        TopNavigationItem(
                            id = it.id,
                            label = it.label,
                            cta = it.cta?.let { cta -> CtaMapper.toCta(cta, null) }
                        ).run {
                            // The product key comes from the cta type. NavigateToProductPage uses
                            // its productPage in upper case, so "sports" becomes "SPORTS" and a
                            // null page becomes "". CategoryAction uses "CASINO", OffersCta uses
                            // "OFFERS", and any other cta uses "". The key is then looked up
                            // against topLevelNavProductList.
                            TopNavigationItemModel(
                                id = id,
                                product = Product.findProductByProductPage(
                                    when (cta) {
                                        is ProductPageAction.NavigateToProductPage -> (cta as ProductPageAction.NavigateToProductPage).productPage.orEmpty().uppercase()
                                        is BetAction.CategoryAction -> "CASINO"
                                        is OffersCta -> "OFFERS"
                                        else -> ""
                                    },
                                    MainTabCoordinator.topLevelNavProductList
                                ),
                                label = label,
                                cta = cta
                            )
                        }
                    })
                }
                Unit
            }
            8 -> {
                val result = p1 as GetComponentsUseCaseResult
                when (result) {
                    is GetComponentsUseCaseResult.Success -> {
                        // Ticker work runs on the mapped presenter models before any rows are
                        // built.
                        val components = ComponentMapper.mapComponents(result.components)
                        (captured as CasinoCategoryActionProcessorHolder).run {
                            // Local helpers read a component's games. A missing payload or missing
                            // game list gives an empty list.
                            fun ComponentPresenterModel.games(): List<GamePresenterModel> =
                                payload?.games?.map { it.game } ?: emptyList()

                            fun List<GamePresenterModel>.withJackpot() =
                                filter { game -> game.tickers.hasJackpotTickers }

                            // Jackpot ids from every component's jackpot games are gathered into
                            // one set. A duplicated id is therefore requested once. A single
                            // request is sent even when the set is empty.
                            with(components.flatMap { it.games().withJackpot() }) {
                                ManageCasinoTickers.getInstance(
                                    bus,
                                    webSocketService,
                                    accountManager
                                ).handleTickerRequest(
                                    TickerParams.JackpotParams(
                                        jackpotIds = flatMapTo(HashSet()) { it.allJackpotIds() }.distinct().toSet()
                                    )
                                )
                            }

                            fun List<GamePresenterModel>.withSimple() =
                                filter { game -> game.tickers.hasSimpleTickers }

                            // One simple-ticker request carries the ids of all qualifying games
                            // across components. The same game in two components contributes its
                            // id twice.
                            with(components.flatMap { it.games().withSimple() }) {
                                ManageCasinoTickers.getInstance(
                                    bus,
                                    webSocketService,
                                    accountManager
                                ).handleTickerRequest(
                                    TickerParams.SimpleParams(
                                        gameIds = map { it.id }
                                    )
                                )

                                // Each simple game is given whatever the simple manager's cache
                                // holds for its id right after the request. This is null when
                                // nothing is cached yet.
                                forEach { game ->
                                    game.simpleTickerData = ManageCasinoTickers.getInstance(
                                        bus,
                                        webSocketService,
                                        accountManager
                                    ).simpleManager.cache[game.id]
                                }
                            }

                            fun List<GamePresenterModel>.withBaccarat() =
                                filter { game -> game.tickers.hasBaccaratRoadsTickers }

                            // Baccarat tickers are requested one game at a time. The column count
                            // is read from appState for wide tiles or regular tiles, according to
                            // each game's useWideTile.
                            components.forEach { component ->
                                component.games().withBaccarat().map { game ->
                                    ManageCasinoTickers.getInstance(
                                        bus,
                                        webSocketService,
                                        accountManager
                                    ).handleTickerRequest(
                                        TickerParams.BaccaratParams(
                                            gameId = game.id.toString(),
                                            columns = if (game.useWideTile) {
                                                appState.casinoState.baccaratRoadsColumnsWideTile
                                            } else {
                                                appState.casinoState.baccaratRoadsColumnsRegularTile
                                            }
                                        )
                                    )

                                    // The map returns each game so that, once every request has
                                    // been sent, its cached baccarat data can be attached in a
                                    // second pass.
                                    game
                                }.toList().forEach { game ->
                                    game.baccaratTickerData = ManageCasinoTickers.getInstance(
                                        bus,
                                        webSocketService,
                                        accountManager
                                    ).baccaratManager.cache[game.id]
                                }
                            }

                            fun List<GamePresenterModel>.withVideoStream() =
                                filter { it.hasVideoStreaming }

                            // Video streams are also requested per game. The URL is set only when
                            // the cache already has an entry with a URL, so otherwise the game's
                            // existing videoStreamUrl stays as it was.
                            components.forEach { component ->
                                component.games().withVideoStream().map { game ->
                                    ManageCasinoTickers.getInstance(
                                        bus,
                                        webSocketService,
                                        accountManager
                                    ).handleTickerRequest(
                                        TickerParams.VideoStreamParams(gameId = game.id.toString())
                                    )

                                    game
                                }.toList().forEach { game ->
                                    ManageCasinoTickers.getInstance(
                                        bus,
                                        webSocketService,
                                        accountManager
                                    ).videoStreamManager.cache[game.id]?.url?.let { url ->
                                        game.videoStreamUrl = url
                                    }
                                }
                            }
                        }

                        // Rows are built after the ticker steps, from the payload games' game
                        // values. Each component yields one ComponentRow with its games wrapped in
                        // BaseGameRow and its banners, or empty lists. The result also carries the
                        // favourite games.
                        CasinoCategoryResult.LoadResult.Success(
                            components.mapTo(ArrayList()) { appComponent ->
                                ComponentRow(
                                    component = appComponent,
                                    games = appComponent.payload?.games?.map { title ->
                                        BaseGameRow(
                                            game = title.game
                                        )
                                    } ?: emptyList(),
                                    banners = BannersRow(
                                        banners = appComponent.payload?.banners ?: emptyList()
                                    )
                                )
                            },
                            result.favouriteGames
                        )
                    }
                    is GetComponentsUseCaseResult.Error -> {
                        // An Error is only logged and yields Unit, not a load result.
                        Logger2.error(result.throwable)
                        Unit
                    }
                    is GetComponentsUseCaseResult.Failure -> {
                        // A Failure keeps its throwable inside the load result instead of logging
                        // it.
                        CasinoCategoryResult.LoadResult.Failure(result.throwable)
                    }
                    // The remote sync states map to Refreshing while syncing and to Idle when
                    // syncing finishes.
                    GetComponentsUseCaseResult.SyncingWithRemote -> CasinoCategoryResult.LoadResult.Refreshing
                    GetComponentsUseCaseResult.SyncingWithRemoteFinished -> CasinoCategoryResult.LoadResult.Idle
                    is GetComponentsUseCaseResult.SyncingWithRemoteError -> {
                        // A sync error is logged and reported as Empty, not as Failure.
                        Logger2.error(result.throwable)
                        CasinoCategoryResult.LoadResult.Empty
                    }
                }
            }
            // Returns whatever validateFrequency returns for the captured frequency item.
            9 -> {
                (p1 as SowFormValidator).validateFrequency(
                    item = (captured as AdditionalPageUiState.Additional.Frequency)
                )
            }
            10 -> {
                // After this first cast, captured is smart-cast to HomeViewModel, so the later
                // lines read lobbyParams and schedulerProvider from it without casting again.
                val getCategoriesUseCase = (captured as HomeViewModel).getCategoriesUseCase
                val casinoLobbyParams = captured.lobbyParams
                // The favourites flag comes from the action, while the lobby slug and category
                // come from the view model's lobby params. Together they form the use case input.
                val isFavouritesAvailable =
                    (p1 as HomeAction.LoadCategoriesAction).isFavouritesAvailable
                // The cast to CategoriesResult sits before onErrorReturn, so a mapped value of
                // another type also ends the stream as a Failure.
                val casinoLobbySlug = casinoLobbyParams.lobbySlug
                val casinoLobbyCategory = casinoLobbyParams.lobbyCategory
                // Loading is emitted first; any error becomes a CategoriesResult.Failure, so the
                // stream ends with a value instead of an error. Work runs on the io scheduler and
                // results arrive on the main thread.
                getCategoriesUseCase.invoke(
                    GetCategoriesUseCaseInput(
                        casinoLobbySlug,
                        casinoLobbyCategory,
                        isFavouritesAvailable
                    )
                )
                    .map { components ->
                        MappingLambda(5).invoke(components)
                    }
                    .cast(HomeResult.CategoriesResult::class.java)
                    .onErrorReturn { HomeResult.CategoriesResult.Failure(it) }
                    .subscribeOn(captured.schedulerProvider.ioScheduler)
                    .observeOn(captured.schedulerProvider.mainThread)
                    .startWith(HomeResult.CategoriesResult.Loading)
            }
            11 -> {
                val callback = p1 as OnBackPressedCallback
                val betActivePresenter = (captured as BaseAuthActivity).isLoading
                // The callback is logged only while the activity is not loading. In both cases the
                // branch returns Unit.
                if (!betActivePresenter) {
                    Logger2.debug("OnBackPress is called on $callback")
                }
                Unit
            }
            12 -> {
                val selectedEntry = (captured as ProfitAndLossState).selectedEntry
                // The chosen filter replaces the current value of selectedEntry.
                selectedEntry.value = p1 as Filter2
                Unit
            }
            else -> {
                (captured as FixturesPresenter).showRowsWithFooter(p1 as List<Renderable>)
                Unit
            }
        }
    }
}
