/*
 * Assembles a ZallaBexPresenter by asking eleven providers for one value each, in constructor
 * order, and handing the results straight to the constructor. Providers declared as javax
 * Provider<T> return their type directly. The rest return untyped values that are cast, so a
 * provider bound to the wrong type throws ClassCastException on the first get() rather than when
 * the factory is built. The module field is never read here.
 */
package app.zallabex.di

import inject.Factory
import inject.Provider2
import app.jalvedor.events.LayoutUtils
import app.casino.lobby.CasinoGamesRepositoryHolder
import app.casino.lobby.GetFavouriteGamesUseCase
import app.core.factory.WidgetManager
import app.di.factories2.ServiceFactory
import app.referafriend.di.ApiServiceProvider
import app.zallabex.ActiveComponentsSource
import app.zallabex.ZallaBexHolder
import banners.BannersUseCase
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.bus.Bus
import com.evdavio.feature.casino.domain.GameLauncher
import com.evdavio.feature.velderio.ui.zallabex.ZallaBexPresenter
import javax.inject.Provider
import holders.DataHolder
import zallabex.ZallaBexViewModel

/**
 * Builds a ZallaBexPresenter from its providers. Several are typed loosely and narrowed by casts
 * in get().
 */
class ZallaBexPresenterFactory(
    private val module: LayoutUtils,
    private val widgetsFactoryProvider: Provider<WidgetManager>,
    private val accountManagerProvider: ZallaBexComponent.CoreClockProvider,
    private val busProvider: ZallaBexComponent.CoreSessionProvider,
    private val rowMapperProvider: Provider<ZallaBexViewModel>,
    private val dataHolderProvider: Provider<DataHolder>,
    private val zallaBexProviderProvider: ZallaBexComponentFactory,
    private val homeComponentsListIdsProvider: ApiServiceProvider,
    private val bannersUseCaseProvider: ServiceFactory,
    private val gameLauncherProvider: Provider<GameLauncher>,
    private val switchFavouriteGameUseCaseProvider: Provider<CasinoGamesRepositoryHolder>,
    private val getFavouriteGamesUseCaseProvider: Provider2
) : Factory {
    /**
     * Each call asks every provider once and builds a new ZallaBexPresenter.
     */
    override fun get(): Any {
        // Provider calls run in this order, so any side effects in the providers happen in this
        // order too.
        val holder = widgetsFactoryProvider.get()
        // Both component provider results are cast. A mismatch throws here, before any later
        // provider is asked.
        val accountManagerProxy = accountManagerProvider.get() as AccountManagerProxy
        val bus = busProvider.get() as Bus
        val sportexModel = rowMapperProvider.get()
        val dataHolder = dataHolderProvider.get()
        // ZallaBexComponentFactory.get() yields a ZallaBexHolder only when that factory was built
        // with providerId 0. With any other id it returns a FooterPresenter, and this cast fails.
        val zallaBexHolder = zallaBexProviderProvider.get() as ZallaBexHolder
        // The ApiServiceProvider result is cast to ActiveComponentsSource, so that provider must
        // produce one.
        val activeComponentsSource = homeComponentsListIdsProvider.get() as ActiveComponentsSource
        val bannersUseCase = bannersUseCaseProvider.get() as BannersUseCase
        val gameLauncher = gameLauncherProvider.get()
        val switchFavouriteGameUseCase = switchFavouriteGameUseCaseProvider.get()
        // Provider2 is untyped, so the GetFavouriteGamesUseCase type is only checked by this cast.
        val getFavouriteGamesUseCase = getFavouriteGamesUseCaseProvider.get() as GetFavouriteGamesUseCase
        // Argument order must match the ZallaBexPresenter constructor, so keep them aligned when
        // adding a dependency.
        return ZallaBexPresenter(
            holder,
            accountManagerProxy,
            bus,
            sportexModel,
            dataHolder,
            zallaBexHolder,
            activeComponentsSource,
            bannersUseCase,
            gameLauncher,
            switchFavouriteGameUseCase,
            getFavouriteGamesUseCase
        )
    }
}
