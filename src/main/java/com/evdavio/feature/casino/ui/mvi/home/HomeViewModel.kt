/*
 * Builds the home lobby's helpers from one set of injected dependencies, so the banner, category,
 * search, launch, filter, account and lobby-location helpers share the same use cases and
 * scheduler provider. The view model holds two pieces of shared state: lobbyParams and the most
 * recently loaded banners. Banner loads pass through getBanners and toBannersResult, which cache
 * the items before reporting them. ActionToEffectMapper expands incoming actions into follow-up
 * actions.
 */
package com.evdavio.feature.casino.ui.mvi.home

import banners.BannersUseCase
import casino.base.UseCases
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.banners.domain.models.BannerItem
import com.evdavio.feature.banners.domain.models.BannersScreenModel
import com.evdavio.feature.casino.domain.GameLauncher
import com.evdavio.feature.flags.FeatureFlag
import cta.CtaProcessorRegistry
import casino2.CasinoLobbyParams
import io.reactivex.Observable
import kotlinx.coroutines.rx2.asObservable
import app.rx2.SchedulerProvider
import app.casino.lobby.BannerLocationResolver
import app.casino.lobby.CategoriesFallback
import app.casino.lobby.GetAccountCategoriesUseCase
import app.casino.lobby.GetSuppliersUseCase
import app.casino.lobby.GetTranslationsUseCase
import app.casino.lobby.UpdateDataFromRemoteUseCase

import javax.inject.Inject

/**
 * The constructor takes twelve dependencies. Two of them are also handed to the UseCases
 * superclass.
 */
@Suppress("LongParameterList")
class HomeViewModel @Inject constructor(
    val schedulerProvider: SchedulerProvider,
    val bannersUseCase: BannersUseCase,
    private val accountManager: AccountManagerProxy,
    internal val navigator: CtaProcessorRegistry,
    val gameLauncher: GameLauncher,
    val updateDataFromRemoteUseCase: UpdateDataFromRemoteUseCase,
    val getCategoriesUseCase: GetAccountCategoriesUseCase,
    val getSuppliersUseCase: GetSuppliersUseCase,
    val clearDatabaseUseCase: CategoriesFallback,
    val getBannersLocationUseCase: BannerLocationResolver,
    val getTranslationsUseCase: GetTranslationsUseCase,
    val featureFlag: FeatureFlag,
) : UseCases(
    getCategoriesUseCase,
    getSuppliersUseCase,
) {
    /**
     * Nothing here assigns lobbyParams, so reading it before something sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lobbyParams: CasinoLobbyParams
    /**
     * Starts empty, and only a Loaded banner result replaces it.
     */
    var banners: List<BannerItem> = emptyList()
    private val bannerClickHandler = BannerClickHandler(
        schedulerProvider = schedulerProvider,
        bannersUseCase = bannersUseCase,
        navigator = navigator,
    )
    val categoryLoader = CategoryLoader(
        schedulerProvider = schedulerProvider,
        updateDataFromRemoteUseCase = updateDataFromRemoteUseCase,
        getCategoriesUseCase = getCategoriesUseCase,
        getSuppliersUseCase = getSuppliersUseCase,
        clearDatabaseUseCase = clearDatabaseUseCase,
        getBannersLocationUseCase = getBannersLocationUseCase,
        getTranslationsUseCase = getTranslationsUseCase,
        bannersUseCase = bannersUseCase,
        navigator = navigator,
    )
    val lobbyTypeHandler = LobbyTypeHandler()
    val searchHandler = SearchHandler(
        schedulerProvider = schedulerProvider,
        getCategoriesUseCase = getCategoriesUseCase,
        accountManager = accountManager,
    )
    val gameLaunchHandler = GameLaunchHandler(
        schedulerProvider = schedulerProvider,
        gameLauncher = gameLauncher,
    )
    val filterHandler = FilterHandler(schedulerProvider)
    val resultMapper = HomeResultMapper()
    val errorHandler = HomeErrorHandler(navigator)
    val accountHandler = AccountHandler(
        featureFlag = featureFlag,
        accountManager = accountManager,
    )
    /**
     * This handler receives the view model while the view model is still being constructed.
     * Because it is declared last, every helper above is already built at that point, but
     * lobbyParams may still be unset.
     */
    val lobbyLocationHandler = LobbyLocationHandler(this)

    /** The banners of [location] (auth.web.ActionHandler kind 3 loads them for the lobby). */
    fun getBanners(location: String): Observable<BannersScreenModel> = bannersUseCase(location).asObservable()

    /** Keeps the loaded banners for banner clicks, which pick one by position, and reports them. */
    fun toBannersResult(banners: BannersScreenModel): HomeResult = when (banners) {
        is BannersScreenModel.Loaded -> {
            // An Error result leaves the previously cached list untouched. A click on a position
            // therefore resolves against the last successful load.
            this.banners = banners.bannerItems
            HomeResult.BannersResult.Success(banners.bannerItems)
        }
        is BannersScreenModel.Error -> HomeResult.BannersResult.Failure(banners.error)
    }

    /** A failed clear on retry becomes an error result instead of an error (cashier.ui2.MultiActionFunction). */
    object BannerClickFailureWrapper : io.reactivex.functions.Function<Throwable, HomeResult.ErrorResult> {
        /**
         * This is an RxJava Function from Throwable to a result, which fits onErrorReturn: a
         * failure becomes a Failure value instead of terminating the stream.
         */
        override fun apply(error: Throwable): HomeResult.ErrorResult = HomeResult.ErrorResult.Failure(error)
    }

    /** A failed categories refresh as the lobby's second-level error (callbacks5.ViewActionDispatcher kind 9). */
    object SearchFailureWrapper : io.reactivex.functions.Function<Throwable, HomeResult.SecondLevelErrorResult> {
        /**
         * It works the same way as the wrapper above but produces the second-level error result
         * type.
         */
        override fun apply(error: Throwable): HomeResult.SecondLevelErrorResult = HomeResult.SecondLevelErrorResult.Failure(error)
    }

    // Expands an incoming action into the stream of actions it triggers.
    inner class ActionToEffectMapper : Function1<HomeAction, Observable<*>> {
        override fun invoke(action: HomeAction): Observable<*> {
            return when {
                // The ObserveAccountAction itself is not re-emitted. Instead, each change in login
                // state yields one LoadCategoriesAction, and distinctUntilChanged drops repeated
                // account emissions that keep the same state. Example: with the flag on, emissions
                // of logged out, logged out, logged in produce LoadCategoriesAction(false) and
                // then LoadCategoriesAction(true). With the flag off, both would carry false.
                action == HomeAction.ObserveAccountAction -> {
                    accountManager.stateFlow.asObservable()
                        .map { it.loginState.isLoggedIn() }
                        .distinctUntilChanged()
                        .flatMap { isLoggedIn ->
                            Observable.just(
                                HomeAction.LoadCategoriesAction(isLoggedIn && featureFlag.isEnabled("AD_8166_FAVOURITE_CASINO_GAMES")),
                            )
                        }
                }

                // The action and then its loaded marker are emitted synchronously, in that order.
                action is HomeAction.LoadCategoriesAction -> {
                    Observable.just(
                        action,
                        HomeAction.CategoriesLoadedAction,
                    )
                }

                // This case emits the action followed by LobbyTypeSetAction, in the same way as
                // the categories case.
                action is HomeAction.SetLobbyTypeAction -> {
                    Observable.just(action, HomeAction.LobbyTypeSetAction)
                }

                else -> Observable.just(action)
            }
        }
    }
}
