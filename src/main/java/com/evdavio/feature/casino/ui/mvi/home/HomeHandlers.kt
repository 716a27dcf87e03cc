package com.evdavio.feature.casino.ui.mvi.home

import banners.BannersUseCase
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.casino.domain.GameLauncher
import com.evdavio.feature.flags.FeatureFlag
import cta.CtaProcessorRegistry
import app.rx2.SchedulerProvider
import app.casino.lobby.BannerLocationResolver
import app.casino.lobby.CategoriesFallback
import app.casino.lobby.GetAccountCategoriesUseCase
import app.casino.lobby.GetSuppliersUseCase
import app.casino.lobby.GetTranslationsUseCase
import app.casino.lobby.UpdateDataFromRemoteUseCase
import app.casino.lobby.EventDispatcher
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/*
 * The parts HomeViewModel is composed of, each holding the dependencies of one group of home
 * actions. The actions themselves run in the shared dispatchers on the view model (banner click,
 * category load, search, game launch, filter, result and error mapping, account, lobby location).
 */

/** Banner clicks: loads the banner list and hands the clicked banner's CTA to the navigator. */
class BannerClickHandler(
    val schedulerProvider: SchedulerProvider,
    val bannersUseCase: BannersUseCase,
    val navigator: CtaProcessorRegistry,
)

/** Category loading: refreshes from remote, reads categories, suppliers, banners and translations. */
class CategoryLoader(
    val schedulerProvider: SchedulerProvider,
    val updateDataFromRemoteUseCase: UpdateDataFromRemoteUseCase,
    val getCategoriesUseCase: GetAccountCategoriesUseCase,
    val getSuppliersUseCase: GetSuppliersUseCase,
    val clearDatabaseUseCase: CategoriesFallback,
    val getBannersLocationUseCase: BannerLocationResolver,
    val getTranslationsUseCase: GetTranslationsUseCase,
    val bannersUseCase: BannersUseCase,
    val navigator: CtaProcessorRegistry,
)

/** Lobby type: SetLobbyTypeAction is followed by LobbyTypeSetAction (see ActionToEffectMapper). */
class LobbyTypeHandler

/** Search: filters the categories' games by the entered term. */
class SearchHandler(
    val schedulerProvider: SchedulerProvider,
    val getCategoriesUseCase: GetAccountCategoriesUseCase,
    val accountManager: AccountManagerProxy,
)

/** Game launch through the game launcher. */
class GameLaunchHandler(
    val schedulerProvider: SchedulerProvider,
    val gameLauncher: GameLauncher,
)

/** Filter updates. */
class FilterHandler(val schedulerProvider: SchedulerProvider)

/** Maps loaded data to HomeResult. */
class HomeResultMapper

/** Errors that need navigation go through the navigator. */
class HomeErrorHandler(val navigator: CtaProcessorRegistry)

/** Account state: favourites depend on login and the feature flag. */
class AccountHandler(
    val featureFlag: FeatureFlag,
    val accountManager: AccountManagerProxy,
)

/**
 * The home action processor that CasinoHomeViewModel composes its actions through: each action is
 * expanded by the view model's mapActions and the stream is published to the result processors
 * (the lobby EventDispatcher's transformer on this view model).
 */
class LobbyLocationHandler(private val viewModel: HomeViewModel) : ObservableTransformer<HomeAction?, HomeResult?> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(upstream: Observable<HomeAction?>): ObservableSource<HomeResult?> =
        EventDispatcher(viewModel, 0).apply(upstream as Observable<Any?>) as Observable<HomeResult?>
}
