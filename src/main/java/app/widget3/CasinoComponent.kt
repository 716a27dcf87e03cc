/*
 * Wires the casino ticker widget. A chain of Dagger providers builds the casino API, the input and
 * result mappers and a GetGamesFromUrlUseCase. Reading widget wraps that use case, together with
 * ticker management and app state, in a new CasinoTickerWidget. The nested provider classes each
 * pull one dependency from AppComponent only when asked. Providers wrapped in SingleCheck keep
 * their first value without locking, while the use case sits behind DoubleCheck, so every widget
 * this component builds shares one use case instance.
 */
package app.widget3

import dagger.internal.SingleCheck

import analytics.logger.ApiFactory
import app.belvevel.CtaItem
import app.casino.CasinoApi
import app.casino.factory.ApiServiceOrRepositoryFactory
import app.casino.factory.GetGamesFromUrlUseCaseFactory
import app.casino.factory.StatusHandlerFactory as PbProviderFactory
import app.casino.factory.ResponseTransformerFactory
import app.casino.lobby.GetGamesFromUrlUseCase
import app.codec.TypeEqualityCheckerV7 as TypeTransferRecord
import app.di.factories.MiscFactory
import app.di.providers.CasinoModule
import app.di.providers.ProtoChecks as FeaturedWidgetModule
import app.di24.AppComponent
import app.obrevo.di2.ProvidersFactory
import app.widgets.CasinoGamesPresenter
import casino.mapping.Converter2
import casino.mapping.SoughtGamesParameterizedMapper
import com.evdavio.apiclient.data.models.casino.GamesModel
import com.evdavio.apiclient.data.models.casino.GetGamesFromUrlInputModel
import com.evdavio.apiclient.data.services.casino.CasinoApiService
import com.evdavio.feature.casino.domain.models.GetGamesFromUrlInput
import com.evdavio.feature.casino.domain.models.SoughtGames
import com.evdavio.feature.casino.domain.usecases.ManageCasinoTickers
import dagger.internal.DoubleCheck
import javax.inject.Provider
import dagger.internal.Provider as DaggerProvider
import app.api.status.StatusHandler
import syrevik.widget.CasinoTickerWidget
import parcel.GameSource

class CasinoComponent(
    private val casinoModule: CasinoModule,
    ttr: TypeTransferRecord,
    private val appComponent: AppComponent
) : WidgetRowProvider {

    /**
     * The Provider casts are unchecked because of type erasure, so a wrong type would only fail as
     * a ClassCastException where the value is used.
     */
    private val casinoApiServiceProvider: Provider<CasinoApiService> =
        SingleCheck.provider(ApiFactory(SubComponentProvider(appComponent))) as Provider<CasinoApiService>
    /**
     * Arguments to ApiServiceOrRepositoryFactory are positional, so their order has to match that
     * factory's parameters.
     */
    private val casinoPresetProvider: Provider<CasinoApi> =
        SingleCheck.provider(
            ApiServiceOrRepositoryFactory(
                casinoApiServiceProvider,
                SingleCheck.provider(ResponseTransformerFactory.SingletonHolder.INSTANCE),
                AccountManagerProvider(appComponent),
                EventSourceProvider(appComponent),
                0
            )
        ) as Provider<CasinoApi>
    private val getGamesFromUrlProvider: Provider<Converter2<GetGamesFromUrlInput, GetGamesFromUrlInputModel>> =
        SingleCheck.provider(MiscFactory(ttr, 4)) as Provider<Converter2<GetGamesFromUrlInput, GetGamesFromUrlInputModel>>
    private val sportsGamesProvider: Provider<SoughtGamesParameterizedMapper<GamesModel, GameSource, SoughtGames>> =
        SingleCheck.provider(ProvidersFactory(ttr, 3)) as Provider<SoughtGamesParameterizedMapper<GamesModel, GameSource, SoughtGames>>
    /**
     * DoubleCheck gives one GetGamesFromUrlUseCase per CasinoComponent, created thread-safely on
     * the first widget read. The last two providers supply the app scope and the UI scheduler.
     */
    private val presenterProvider: Provider<GetGamesFromUrlUseCase> =
        DoubleCheck.provider(
            GetGamesFromUrlUseCaseFactory(
                casinoPresetProvider,
                getGamesFromUrlProvider,
                sportsGamesProvider,
                SingleCheck.provider(PbProviderFactory.SingletonHolder.INSTANCE) as DaggerProvider<StatusHandler>,
                AppStateProvider(appComponent),
                TrackingProvider(appComponent)
            )
        )

    /**
     * Each read builds a new CasinoGamesPresenter and CasinoTickerWidget, fetching the bus, web
     * socket service, account manager proxy and app state from AppComponent at that moment.
     */
    override val widget: CasinoTickerWidget?
        get() {
            val getGamesFromUrl = presenterProvider.get()
            val bus = appComponent.getBus()
            val webSocketService = appComponent.getWebSocketService()
            FeaturedWidgetModule.checkReturnNotNull(webSocketService)
            val accountManagerProxy = appComponent.getAccountManagerProxy()
            val manageCasinoTickers = ManageCasinoTickers.getInstance(bus, webSocketService, accountManagerProxy)
            FeaturedWidgetModule.checkProvidesNotNull(manageCasinoTickers)
            val appState = appComponent.getAppState()
            FeaturedWidgetModule.checkReturnNotNull(appState)
            return CasinoTickerWidget(
                CasinoGamesPresenter(
                    getGamesFromUrl,
                    manageCasinoTickers,
                    appState
                ),
                CtaItem()
            )
        }

    /**
     * Returns AppComponent's Retrofit on every get; the SingleCheck around ApiFactory keeps the
     * first service built from it.
     */
    class SubComponentProvider(private val appComponent: AppComponent) : Provider<Any> {
        override fun get() = appComponent.getRetrofit()
    }

    class AccountManagerProvider(private val appComponent: AppComponent) : DaggerProvider<Any> {
        override fun get() = appComponent.getAccountManagerProxy()
    }

    /**
     * Supplies AppComponent's feature flags to the casino API factory.
     */
    class EventSourceProvider(private val appComponent: AppComponent) : DaggerProvider<Any> {
        override fun get() = appComponent.getFeatureFlags()
    }

    /**
     * Returns the app scope from AppComponent, which is passed to the use case factory.
     */
    class AppStateProvider(private val appComponent: AppComponent) : Provider<Any> {
        override fun get(): Any {
            val scheduler = appComponent.getAppScope()
            FeaturedWidgetModule.checkReturnNotNull(scheduler)
            return scheduler
        }
    }

    /**
     * Returns the UI scheduler from AppComponent, which is passed as the use case factory's last
     * argument.
     */
    class TrackingProvider(private val appComponent: AppComponent) : Provider<Any> {
        override fun get(): Any {
            val scheduler = appComponent.getUiScheduler()
            FeaturedWidgetModule.checkReturnNotNull(scheduler)
            return scheduler
        }
    }
}
