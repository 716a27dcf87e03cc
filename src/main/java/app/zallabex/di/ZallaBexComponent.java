/*
 * Builds and holds the dependency graph for ZallaBexFragment. The constructor turns three module
 * objects and the AppComponent into providers, each built before the providers that take it. Most
 * are wrapped in DoubleCheck, so one instance is created on the first get and reused for the
 * component's life. The nested Core*Provider classes forward single AppComponent getters without
 * caching. inject then copies AppComponent objects and the presenter into the fragment's fields.
 */
package app.zallabex.di;

import javax.inject.Provider;

import app.callbacks.ByteUtils;

import app.jalvedor.events.LayoutUtils;
import app.casino.CasinoApi;
import app.di.factories2.ServiceFactory2;
import app.di.factories2.OpusPacketProcessor;
import app.di.factories2.SearchRepositoryFactory;
import app.casino.lobby.CasinoGamesRepositoryHolder;
import casinolobby.GetGameUrlUseCase;
import app.casino.factory.ApiServiceOrRepositoryFactory;
import app.casino.factory.ResponseTransformerFactory;
import app.casino.factory.UseCaseSwitchFactory;
import app.jalvedor.JalvedorModuleFactory;
import app.di24.AppComponent;
import app.di.ApiServiceFactory;
import app.di.factories.AppServiceFactory;
import app.di.factories.MiscFactory;
import app.di.factories.ServiceFactory;
import app.di.factories.UseCaseFactory;
import app.di.providers.ProtoChecks;
import gamelaunch.GameLauncherFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.DoubleCheck;
import app.referafriend.di.ApiServiceProvider;
import holders.DataHolder;
import app.core.factory.WidgetManager;
import analytics.logger.ApiFactory;
import analytics.logger.ProviderFactory;
import enhanced.outcomes.OutcomeEnhancer;
import storage.GameSessionFactory;
import zallabex.ZallaBexView;
import zallabex.ZallaBexViewModel;
import toast.FeedbackNotifier;

import com.evdavio.apiclient.data.models.casino.GameUrlRequestModel;
import com.evdavio.apiclient.data.services.casino.CasinoApiService;
import com.evdavio.apiclient.data.services.casino.CasinoGameLauncherApiService;
import com.evdavio.commons.presentation.di.modules.FactoryProvider;
import com.evdavio.commons.presentation.views.custom.Mapper;
import com.evdavio.feature.casino.domain.GameLauncher;
import com.evdavio.feature.casino.domain.models.GetGameUrlInput;
import com.evdavio.feature.velderio.ui.zallabex.ZallaBexFragment;
import com.evdavio.feature.velderio.ui.zallabex.ZallaBexPresenter;

public final class ZallaBexComponent implements ZallaBexFragmentInjector {
    /**
     * Kept for inject and the Core*Provider classes, which read AppComponent on every call.
     */
    public final AppComponent coreComponent;
    public final ZallaBexComponentFactory componentFactory;
    public final Provider<WidgetManager> widgetManagerProvider;
    public final Provider<DataHolder> settingsProvider;
    public final Provider<ZallaBexViewModel> zallaBexHostProvider;
    /**
     * Built directly from its factory and not wrapped in DoubleCheck, unlike the Provider fields
     * around it.
     */
    public final ApiServiceProvider apiServiceProvider;
    public final app.di.factories2.ServiceFactory serviceProvider;
    public final Provider<CasinoGamesRepositoryHolder> repositoryHolderProvider;
    public final Provider<ZallaBexPresenter> zallaBexPresenterProvider;
    public final CoreClockProvider clockProvider;
    public final CoreSessionProvider sessionProvider;
    public final CoreAccountProvider accountProvider;
    public final CoreConfigProvider configProvider;
    public final ServiceFactory serviceFactory;
    public final Provider<CasinoGameLauncherApiService> gameLauncherApiServiceProvider;
    public final Provider<Mapper<GetGameUrlInput, GameUrlRequestModel>> getGameUrlMapperProvider;
    public final Provider<GetGameUrlUseCase> gameUrlRepositoryProvider;
    public final Provider<GameLauncher> gameLauncherProvider;
    public final Provider<CasinoApiService> casinoApiServiceProvider;
    public final Provider<CasinoApi> casinoGamesRepositoryProvider;

    /**
     * Forwards each get to getAccountManagerProxy() with no caching; it implements
     * dagger.internal.Provider rather than javax.inject.Provider.
     */
    public static final class CoreClockProvider implements dagger.internal.Provider {
        public final AppComponent coreComponent;

        public CoreClockProvider(AppComponent appComponent) {
            coreComponent = appComponent;
        }

        @Override
        public final Object get() {
            return coreComponent.getAccountManagerProxy();
        }
    }

    /**
     * Forwards each get to getRetrofit(); several factories below take it.
     */
    public static final class CoreAccountProvider implements Provider {
        public final AppComponent coreComponent;

        public CoreAccountProvider(AppComponent appComponent) {
            coreComponent = appComponent;
        }

        @Override
        public final Object get() {
            return coreComponent.getRetrofit();
        }
    }

    /**
     * Forwards each get to getDataStore(), the getter inject also uses for navigator.
     */
    public static final class CoreConfigProvider implements Provider {
        public final AppComponent coreComponent;

        public CoreConfigProvider(AppComponent appComponent) {
            coreComponent = appComponent;
        }

        @Override
        public final Object get() {
            return coreComponent.getDataStore();
        }
    }

    /**
     * Unlike the other forwarders, get passes getCtaRouter()'s result to
     * ProtoChecks.checkReturnNotNull before returning it.
     */
    public static final class CoreAnalyticsProvider implements Provider {
        public final AppComponent coreComponent;

        public CoreAnalyticsProvider(AppComponent appComponent) {
            coreComponent = appComponent;
        }

        @Override
        public final Object get() {
            OutcomeEnhancer oe = coreComponent.getCtaRouter();
            ProtoChecks.checkReturnNotNull(oe);
            return oe;
        }
    }

    /**
     * Forwards each get to getBus(), the getter inject also uses for bus.
     */
    public static final class CoreSessionProvider implements Provider {
        public final AppComponent coreComponent;

        public CoreSessionProvider(AppComponent appComponent) {
            coreComponent = appComponent;
        }

        @Override
        public final Object get() {
            return coreComponent.getBus();
        }
    }

    /**
     * Forwards each get to getFeatureFlags(); only the casino repository factory takes it.
     */
    public static final class CoreNetworkProvider implements dagger.internal.Provider {
        public final AppComponent coreComponent;

        public CoreNetworkProvider(AppComponent appComponent) {
            coreComponent = appComponent;
        }

        @Override
        public final Object get() {
            return coreComponent.getFeatureFlags();
        }
    }

    /**
     * Providers are built top to bottom because each factory receives providers that must already
     * exist.
     */
    public ZallaBexComponent(LayoutUtils layoutUtils, ByteUtils byteUtils, OpusPacketProcessor opusPacketProcessor, AppComponent appComponent) {
        super();
        coreComponent = appComponent;
        // DoubleCheck.provider runs the wrapped factory once, on the first get, and returns that
        // instance afterwards.
        widgetManagerProvider = DoubleCheck.provider((Provider) new FactoryProvider(layoutUtils, 3));
        clockProvider = new CoreClockProvider(appComponent);
        sessionProvider = new CoreSessionProvider(appComponent);
        zallaBexHostProvider = DoubleCheck.provider((Provider) new UseCaseSwitchFactory(layoutUtils, 3));
        // DataHolder::new under DoubleCheck yields a single DataHolder per component.
        settingsProvider = DoubleCheck.provider(DataHolder::new);
        accountProvider = new CoreAccountProvider(appComponent);
        // Shared by componentFactory and apiServiceProvider, so both draw on the same unwrapped
        // factory.
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(layoutUtils, accountProvider, 6);
        CoreAnalyticsProvider analytics = new CoreAnalyticsProvider(appComponent);
        componentFactory = new ZallaBexComponentFactory(layoutUtils, apiServiceFactory, analytics, 0);
        apiServiceProvider = new ApiServiceProvider(layoutUtils, apiServiceFactory, 1);
        // byteUtils feeds a chain: AppServiceFactory into MiscFactory into a cached service
        // factory, which serviceProvider pairs with clockProvider.
        AppServiceFactory appServiceFactory = new AppServiceFactory(byteUtils, accountProvider, 6);
        MiscFactory miscFactory = new MiscFactory(appServiceFactory, 5);
        Provider dynServiceFactory = DoubleCheck.provider((Provider) new app.jalvedor.di2.ServiceFactory(byteUtils, miscFactory, 2));
        serviceProvider = new app.di.factories2.ServiceFactory(dynServiceFactory, clockProvider);
        configProvider = new CoreConfigProvider(appComponent);
        serviceFactory = new ServiceFactory(opusPacketProcessor, configProvider, 1);

        // Cached, and taken by both the game-URL repository and the use-case factory below, so
        // both share one launcher API service.
        gameLauncherApiServiceProvider = DoubleCheck.provider((Provider) new app.di.factories2.ServiceFactory(opusPacketProcessor, accountProvider, 0));
        getGameUrlMapperProvider = DoubleCheck.provider((Provider) new ProviderFactory(opusPacketProcessor, 3));
        Provider gssnProvider = DoubleCheck.provider((Provider) new ServiceFactory2(opusPacketProcessor, 0));
        // Combines the launcher API service, the URL mapper and gssnProvider; its result and
        // tsaProvider then feed gameLauncherProvider.
        gameUrlRepositoryProvider = DoubleCheck.provider((Provider) new SearchRepositoryFactory(opusPacketProcessor, gameLauncherApiServiceProvider, getGameUrlMapperProvider, gssnProvider));
        Provider challengeProvider = DoubleCheck.provider((Provider) new GameSessionFactory(opusPacketProcessor, 1));
        Provider tsaProvider = DoubleCheck.provider((Provider) new UseCaseFactory(opusPacketProcessor, gameLauncherApiServiceProvider, challengeProvider));
        gameLauncherProvider = DoubleCheck.provider((Provider) new GameLauncherFactory(opusPacketProcessor, serviceFactory, gameUrlRepositoryProvider, tsaProvider, configProvider, 1));
        casinoApiServiceProvider = DoubleCheck.provider((Provider) new ApiFactory(accountProvider));
        // The factory's SingletonHolder instance is wrapped in DoubleCheck like the others.
        dagger.internal.Provider responseTransformReducerProvider = DoubleCheck.provider(ResponseTransformerFactory.SingletonHolder.INSTANCE);
        CoreNetworkProvider features = new CoreNetworkProvider(appComponent);
        // Built before repositoryHolderProvider and lobbyProvider, which both take it.
        casinoGamesRepositoryProvider = DoubleCheck.provider((Provider) new ApiServiceOrRepositoryFactory(casinoApiServiceProvider, responseTransformReducerProvider, clockProvider, features, 0));
        repositoryHolderProvider = DoubleCheck.provider((Provider) new UseCaseSwitchFactory(casinoGamesRepositoryProvider, 0));

        Provider lobbyProvider = DoubleCheck.provider((Provider) new JalvedorModuleFactory(casinoGamesRepositoryProvider, 1));

        // The twelve arguments are positional, so their order must match
        // ZallaBexPresenterFactory's constructor.
        zallaBexPresenterProvider = DoubleCheck.provider((Provider) new ZallaBexPresenterFactory(layoutUtils, widgetManagerProvider, clockProvider, sessionProvider, zallaBexHostProvider, settingsProvider, componentFactory, apiServiceProvider, serviceProvider, gameLauncherProvider, repositoryHolderProvider, lobbyProvider));
    }

    /**
     * Each call reads fresh values from AppComponent, but the presenter comes from a cached
     * provider, so every fragment injected by this component gets the same presenter.
     */
    @Override
    public final void inject(ZallaBexFragment zallaBexFragment) {
        // Passed to ProtoChecks.checkReturnNotNull before it is stored. Field access follows the
        // static type, so the next line writes the presenter field as declared on
        // BaseListFragment.
        FeedbackNotifier fn = coreComponent.getFeatureStore();
        ProtoChecks.checkReturnNotNull(fn);
        ((app.ui.screens.BaseListFragment) zallaBexFragment).presenter = fn;
        zallaBexFragment.bus = coreComponent.getBus();
        zallaBexFragment.accountManager = coreComponent.getAccountManagerProxy();
        zallaBexFragment.presenter = zallaBexPresenterProvider.get();
        zallaBexFragment.navigator = coreComponent.getDataStore();
    }
}
