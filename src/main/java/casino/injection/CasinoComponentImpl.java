/*
 * Builds the casino feature's object graph from AppDependencies and a few module objects, then
 * hands the pieces to fragments, an activity and presenters that ask to be injected. The
 * constructor creates every provider once, in dependency order. Most providers are wrapped in
 * DoubleCheck, so each one builds its value on first use and then shares that value for the life
 * of this component. The inject methods copy cached values or fresh AppDependencies lookups into
 * fields. View models are reached through createViewModelFactory, which maps four view model
 * classes to long-lived factories. The nested classes each adapt one AppDependencies getter to
 * dagger.internal.Provider.
 */
package casino.injection;

import analytics.AnalyticsModule;

import android.content.Context;

import analytics.logger.ApiFactory;
import analytics.logger.ProviderFactory;
import app.jalvedor.JalvedorModuleFactory;
import app.jalvedor.JalvedorProviderFactory;
import casino.mapping.MappingModuleFactory;
import cashierinjection.CashierRepositoryProvider;
import app.callbacks.ByteUtils;
import app.casino.CasinoApi;
import app.casino.CasinoRepository;
import app.casino.FilterRepositoryProvider;
import app.casino.factory.ApiServiceOrRepositoryFactory;
import app.casino.factory.CasinoHomeViewModelFactory;
import app.casino.factory.CasinoSearchViewModelFactory;
import app.casino.factory.ConnectionNotificationFactory;
import app.casino.factory.StatusHandlerFactory;
import app.casino.factory.GetGamesUseCaseFactory;
import app.casino.factory.RepositoryOrCashierViewModelFactory;
import app.casino.factory.ResponseTransformerFactory;
import app.casino.factory.StringMapperFactory;
import app.casino.factory.UseCaseSwitchFactory;
import app.di.providers.ProtoChecks;
import app.codec.TypeEqualityCheckerV7;
import com.evdavio.apiclient.data.models.casino.GameUrlRequestModel;
import com.evdavio.apiclient.data.models.casino.GamesModel;
import com.evdavio.apiclient.data.models.casino.GetGamesInputModel;
import com.evdavio.apiclient.data.services.casino.CasinoApiService;
import com.evdavio.apiclient.data.services.casino.CasinoGameLauncherApiService;
import com.evdavio.commons.presentation.views.custom.Mapper;
import com.evdavio.core.analytics.trackingtools.attribution.AttributionTrack;
import com.evdavio.core.api.push.WebSocketService;
import com.evdavio.feature.casino.domain.GameLauncher;
import com.evdavio.feature.casino.domain.models.GetGameUrlInput;
import com.evdavio.feature.casino.domain.models.GetGamesInput;
import com.evdavio.feature.casino.domain.models.SoughtGames;
import com.evdavio.feature.casino.ui.FilterResultsViewModel;
import com.evdavio.feature.casino.ui.GameCollectionsViewModel;
import com.evdavio.feature.casino.ui.mvi.home.CasinoHomeFragment;
import com.evdavio.feature.casino.ui.mvi.home.CasinoHomeViewModel;
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchFragment;
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchViewModel;
import com.evdavio.feature.casino.ui.views.activities.CasinoGameLaunchActivity;
import com.evdavio.feature.casino.ui.views.fragments.FilterResultsFragment;
import com.evdavio.feature.casino.ui.views.fragments.GameCollectionsFragment;
import com.google.common.collect.ImmutableMap;
import app.network.connectivity.ConnectivityObserver;
import contextual.ContextServiceFactory;
import app.di14.AppDependencies;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import cashier.payments.GetPaymentMethodsUseCase;
import app.di.factories.AppServiceFactory;
import app.di.factories.MiscFactory;
import app.di.factories.ServiceFactoryB;
import app.di.factories.UseCaseFactory;
import sharing.FeatureFactory;
import app.casino.di.FilterResultsViewModelFactory;
import casino.SchedulerFactory;
import bannersdi.BannersUseCaseFactory;
import app.di.factories2.OpusPacketProcessor;
import app.di.factories2.SearchRepositoryFactory;
import gamelaunch.GameLauncherFactory;
import app.ui.util.LayoutImageUtils;
import app.casino.lobby.CategoriesFallback;
import casinolobby.GetGameUrlUseCase;
import app.casino.lobby.GetAccountCategoriesUseCase;
import app.casino.lobby.GetGamesUseCase;
import app.casino.lobby.GetSuppliersUseCase;
import app.casino.lobby.BannerLocationResolver;
import casino.mapping.Converter2;
import casino.mapping.SoughtGamesParameterizedMapper;
import app.di9.ModuleServiceFactory;
import modules.CombinedServiceFactory;
import casino3.CasinoGameLauncher;
import observables.ObservableFactory;
import parcel.GameSource;
import app.analytics2.MeasurementValueProvider;
import app.obrevo.di2.ProvidersFactory;
import app.obrevo.di2.SplashProvidersFactory;
import rows.RowPresenter;
import io.reactivex.Scheduler;
import app.casino.rows3.SupplierRow;
import app.rx2.SchedulerProvider;
import services.ServiceModule;
import entries.RemoteRepositoryFactory;
import supplier.filter.SupplierFilterPresenter;
import toast.FeedbackNotifier;
import storage.GameSessionFactory;
import usecasefactory.LaunchServiceFactory;
import app.di2.ServiceFactory2;
import viewmodel.ViewModelFactory;
import app.di8.ViewModelProviderFactory;
import ui.view.ViewWidthValidator;

/**
 * A component instance must be fully constructed before any inject call. Every cached value
 * belongs to this instance, so two instances share nothing but what AppDependencies itself
 * returns.
 */
public final class CasinoComponentImpl implements CasinoFragmentInjector {
    /**
     * Backs every nested provider and every direct getter call in the inject methods. Because of
     * this, lookups made through it are not cached here.
     */
    public final AppDependencies appComponent;
    public final Provider<SchedulerProvider> trackerProvider;
    public final SessionProvider sessionProvider;
    public final SettingsProvider settingsProvider;
    public final BannersUseCaseFactory repositoryFactory;
    public final ClientProvider clientProvider;
    public final app.di.factories.ServiceFactory gameMapper;
    public final Provider<CasinoGameLauncherApiService> gameLauncherApiProvider;
    public final Provider<Mapper<GetGameUrlInput, GameUrlRequestModel>> gameUrlMapperProvider;
    public final Provider<GetGameUrlUseCase> gamesRepositoryProvider;
    public final Provider<GameLauncher> gameLauncherProvider;
    public final Provider<CasinoApiService> casinoApiProvider;
    public final SessionStoreProvider sessionStoreProvider;
    public final Provider<CasinoApi> collectionsRepositoryProvider;
    public final Provider<CasinoRepository> searchRepositoryProvider;
    public final Provider collectionsUseCaseProvider;
    public final Provider<GetAccountCategoriesUseCase> filterUseCaseProvider;
    public final Provider<GetSuppliersUseCase> gameSearchProvider;
    public final Provider<CategoriesFallback> launchUseCaseProvider;
    public final Provider<BannerLocationResolver> homeUseCaseProvider;
    /**
     * Holds a factory rather than a view model. It is the value for CasinoHomeViewModel in the map
     * built by createViewModelFactory, and searchViewModel, collectionsViewModel and
     * filterViewModel fill the other three keys.
     */
    public final FeatureFactory homeViewModel_Factory;
    public final EventBusProvider eventBusProvider;
    public final WebSocketProvider webSocketProvider;
    public final Provider<Converter2<GetGamesInput, GetGamesInputModel>> gamesFetcherProvider;
    public final Provider<SoughtGamesParameterizedMapper<GamesModel, GameSource, SoughtGames>> soughtGamesProvider;
    public final Provider<GetGamesUseCase> searchUseCaseProvider;
    public final ViewModelProviderFactory searchViewModel;
    public final FilterRepositoryProvider collectionsRepository;
    public final AppServiceFactory collectionsViewModel;
    public final app.di2.MiscFactory filterUseCase;
    public final FilterResultsViewModelFactory filterViewModel;
    public final Provider<CasinoGameLauncher> searchPresenterProvider;
    public final Provider<Converter2<String, SupplierRow>> filterOptionsProvider;
    public final Provider<GetPaymentMethodsUseCase> launchHelperProvider;

    public CasinoComponentImpl(
            ByteUtils byteUtils,
            LayoutImageUtils layoutImageUtils,
            MeasurementValueProvider measurementValueProvider,
            TypeEqualityCheckerV7 preMapper,
            AnalyticsModule analyticsModule,
            ServiceModule serviceModule,
            OpusPacketProcessor retrofit,
            AppDependencies appComponent) {
        this.appComponent = appComponent;
        // Each factory below takes providers created on earlier lines, so the statements follow
        // the dependency order. A field is final and may only be read after it is assigned.
        this.trackerProvider = DoubleCheck.provider(new ObservableFactory(analyticsModule, 1));
        this.sessionProvider = new SessionProvider(appComponent);
        // Neither appServiceFactory nor serviceFactory is wrapped in DoubleCheck. Only the outer
        // RemoteRepositoryFactory that receives them caches its result as pushGateway.
        AppServiceFactory appServiceFactory = new AppServiceFactory(byteUtils, sessionProvider, 6);
        MiscFactory serviceFactory = new MiscFactory(appServiceFactory, 5);
        Provider pushGateway = DoubleCheck.provider(new RemoteRepositoryFactory(byteUtils, serviceFactory, 2));
        this.settingsProvider = new SettingsProvider(appComponent);
        this.repositoryFactory = new BannersUseCaseFactory(pushGateway, settingsProvider);
        this.clientProvider = new ClientProvider(appComponent);
        // gameMapper is kept uncached and handed to GameLauncherFactory below.
        this.gameMapper = new app.di.factories.ServiceFactory(retrofit, clientProvider, 1);
        // This cached instance feeds both SearchRepositoryFactory and UseCaseFactory. Both
        // therefore receive the same object instead of building their own.
        this.gameLauncherApiProvider = (Provider) DoubleCheck.provider(new app.di.factories2.ServiceFactory(retrofit, sessionProvider, 0));
        this.gameUrlMapperProvider = (Provider) DoubleCheck.provider(new ProviderFactory(retrofit, 3));
        Provider gameLauncherMapperFactory = DoubleCheck.provider(new SchedulerFactory(retrofit, 0));
        this.gamesRepositoryProvider = (Provider) DoubleCheck.provider(new SearchRepositoryFactory(retrofit,
                gameLauncherApiProvider, gameUrlMapperProvider, gameLauncherMapperFactory));
        Provider moduleProvider = DoubleCheck.provider(new GameSessionFactory(retrofit, 1));
        Provider groupTransformer = DoubleCheck.provider(new UseCaseFactory(retrofit, gameLauncherApiProvider, moduleProvider));
        // The cached launcher built here reaches three consumers: CasinoHomeViewModelFactory,
        // FilterResultsViewModelFactory and inject(CasinoGameLaunchActivity). All of them use one
        // launcher per component.
        this.gameLauncherProvider = (Provider) DoubleCheck.provider(new GameLauncherFactory(retrofit,
                gameMapper, gamesRepositoryProvider, groupTransformer, clientProvider, 1));
        this.casinoApiProvider = (Provider) DoubleCheck.provider(new ApiFactory(sessionProvider));
        // The singleton held by ResponseTransformerFactory.SingletonHolder.INSTANCE is wrapped in
        // DoubleCheck like the other factories, so it is passed in the same Provider form.
        Provider errorResolverFactory = DoubleCheck.provider(ResponseTransformerFactory.SingletonHolder.INSTANCE);
        this.sessionStoreProvider = new SessionStoreProvider(appComponent);
        // collectionsRepositoryProvider is the most widely shared value in this constructor. It is
        // passed on to the home, search, collections, filter and notification factories below.
        this.collectionsRepositoryProvider = (Provider) DoubleCheck.provider(new ApiServiceOrRepositoryFactory(casinoApiProvider,
                (dagger.internal.Provider) errorResolverFactory, settingsProvider,
                sessionStoreProvider, 0));
        // ContextProvider is not cached itself. Its value is read through errorMapper, which is
        // cached.
        ContextProvider context = new ContextProvider(appComponent);
        Provider errorMapper = DoubleCheck.provider(new ContextServiceFactory(context, 1));
        this.searchRepositoryProvider = (Provider) DoubleCheck.provider(new RepositoryOrCashierViewModelFactory(settingsProvider, (dagger.internal.Provider) errorMapper, 0));
        // Combines the two repository providers. collectionsUseCaseProvider then pairs that
        // combination with the feature flags from sessionStoreProvider.
        Provider des = DoubleCheck.provider(new CombinedServiceFactory(collectionsRepositoryProvider, searchRepositoryProvider, 2));
        this.collectionsUseCaseProvider = DoubleCheck.provider(new ModuleServiceFactory(des, sessionStoreProvider, 2));
        this.filterUseCaseProvider = (Provider) DoubleCheck.provider(new ServiceFactory2(searchRepositoryProvider, sessionStoreProvider, 4));
        this.gameSearchProvider = (Provider) DoubleCheck.provider(new app.di8.ProviderFactory(searchRepositoryProvider, 3));
        this.launchUseCaseProvider = (Provider) DoubleCheck.provider(new LaunchServiceFactory(searchRepositoryProvider, settingsProvider, 3));
        this.homeUseCaseProvider = (Provider) DoubleCheck.provider(new SplashProvidersFactory(collectionsRepositoryProvider, 1));
        // The same ViewModelProviderFactory class is built again for searchViewModel, with
        // different arguments. The two instances are unrelated.
        Provider adapterProvider = DoubleCheck.provider(new ViewModelProviderFactory(collectionsRepositoryProvider, 3));
        // Thirteen positional arguments. Several are Provider instances, so swapping two of them
        // may still compile.
        CasinoHomeViewModelFactory casinoHomeViewModelFactory = new CasinoHomeViewModelFactory(measurementValueProvider,
                trackerProvider, repositoryFactory, settingsProvider, clientProvider,
                gameLauncherProvider, collectionsUseCaseProvider,
                filterUseCaseProvider, gameSearchProvider, launchUseCaseProvider,
                homeUseCaseProvider, (dagger.internal.Provider) adapterProvider, sessionStoreProvider);
        // Left uncached, because the factory is only read when a view model is requested through
        // the map.
        this.homeViewModel_Factory = new FeatureFactory(casinoHomeViewModelFactory, 2);
        this.eventBusProvider = new EventBusProvider(appComponent);
        this.webSocketProvider = new WebSocketProvider(appComponent);
        // Both mappers are built from preMapper alone. They are cached and passed to
        // GetGamesUseCaseFactory with the schedulers below.
        this.gamesFetcherProvider = DoubleCheck.provider(new MappingModuleFactory(preMapper, 1));
        this.soughtGamesProvider = (Provider) DoubleCheck.provider(new ProvidersFactory(preMapper, 3));
        Provider gamesSearchProvider = DoubleCheck.provider(StatusHandlerFactory.SingletonHolder.INSTANCE);
        // The names differ from what the classes return. itemToCheckMapper yields the app-scope
        // Scheduler, and reelConfigDtoToReelConfigMapper yields the UI Scheduler.
        AccountProvider2 itemToCheckMapper = new AccountProvider2(appComponent);
        UserProfileProvider reelConfigDtoToReelConfigMapper = new UserProfileProvider(appComponent);
        this.searchUseCaseProvider = DoubleCheck.provider(new GetGamesUseCaseFactory(collectionsRepositoryProvider,
                gamesFetcherProvider, soughtGamesProvider, (dagger.internal.Provider) gamesSearchProvider,
                itemToCheckMapper, reelConfigDtoToReelConfigMapper));
        Provider notificationsProvider = DoubleCheck.provider(new JalvedorProviderFactory(collectionsRepositoryProvider, 1));
        CasinoSearchViewModelFactory searchViewModelFactory = new CasinoSearchViewModelFactory(measurementValueProvider,
                trackerProvider, settingsProvider, eventBusProvider,
                webSocketProvider, searchUseCaseProvider,
                collectionsRepositoryProvider, (dagger.internal.Provider) notificationsProvider);
        this.searchViewModel = new ViewModelProviderFactory(searchViewModelFactory, 6);
        // FilterRepositoryProvider is built from casinoApiProvider directly and is not wrapped in
        // DoubleCheck.
        this.collectionsRepository = new FilterRepositoryProvider(casinoApiProvider);
        JalvedorModuleFactory jalvedorModuleFactory = new JalvedorModuleFactory(collectionsRepository, 2);
        app.di8.ProviderFactory tabBarFetcher = new app.di8.ProviderFactory(collectionsRepository, 1);
        this.collectionsViewModel = new AppServiceFactory(jalvedorModuleFactory, tabBarFetcher, 2);
        // Unlike jalvedorModuleFactory above, this one is fed the wrapped
        // collectionsRepositoryProvider.
        Provider tabBarFlowProvider = DoubleCheck.provider(new JalvedorModuleFactory(collectionsRepositoryProvider, 1));
        this.filterUseCase = new app.di2.MiscFactory(collectionsRepository, tabBarFlowProvider, 2);
        Provider setErrorResourceProvider = DoubleCheck.provider(new UseCaseSwitchFactory(collectionsRepositoryProvider, 0));
        // The filter view model factory shares gameLauncherProvider, settingsProvider and
        // eventBusProvider with the other view model factories.
        this.filterViewModel = new FilterResultsViewModelFactory(filterUseCase,
                gameLauncherProvider, setErrorResourceProvider,
                settingsProvider, eventBusProvider);
        // The names differ from the getters used. attributionEventsProvider returns
        // getAttributionEvents, a ConnectivityObserver, and supportProvider returns
        // getFeatureStore, a FeedbackNotifier.
        NavigationProvider attributionEventsProvider = new NavigationProvider(appComponent);
        AnalyticsProvider supportProvider = new AnalyticsProvider(appComponent);
        // The cached result becomes openGameView in every CasinoSearchFragment this component
        // injects.
        this.searchPresenterProvider = DoubleCheck.provider(new ConnectionNotificationFactory(serviceModule, attributionEventsProvider, supportProvider, eventBusProvider));
        this.filterOptionsProvider = DoubleCheck.provider(StringMapperFactory.SingletonHolder.INSTANCE);
        ServiceFactoryB serviceFactoryB = new ServiceFactoryB(layoutImageUtils, sessionProvider, 2);
        CashierRepositoryProvider sessionProviderFactory = new CashierRepositoryProvider(serviceFactoryB);
        // The cached result is assigned to getQuickDepositMethodUseCase in
        // inject(CasinoGameLaunchActivity).
        this.launchHelperProvider = DoubleCheck.provider(new app.bus.ProviderFactory(sessionProviderFactory, 2));
    }

    @Override
    public final void inject(SupplierFilterPresenter presenter) {
        // filterOptionsProvider is memoized, so every SupplierFilterPresenter injected here
        // receives the same supplierCache object.
        presenter.supplierCache = filterOptionsProvider.get();
    }

    @Override
    public final void inject(CasinoHomeFragment fragment) {
        // Each call builds a new ViewModelFactory, but its map values are the long-lived factory
        // fields. Every fragment therefore draws on the same cached providers.
        fragment.viewModelFactory = createViewModelFactory();
        AppDependencies appDependencies = appComponent;
        // The feature flags and the account manager are assigned without the
        // ProtoChecks.checkReturnNotNull call. The other three values each pass through that check
        // before assignment.
        fragment.featureFlag = appDependencies.getFeatureFlags();
        ConnectivityObserver wrapper = appDependencies.getAttributionEvents();
        ProtoChecks.checkReturnNotNull(wrapper);
        fragment.connectionHelper = wrapper;
        FeedbackNotifier shareImageManager = appDependencies.getFeatureStore();
        ProtoChecks.checkReturnNotNull(shareImageManager);
        fragment.customNotification = shareImageManager;
        WebSocketService packetCounter = appDependencies.getWebSocketService();
        ProtoChecks.checkReturnNotNull(packetCounter);
        fragment.webSocketService = packetCounter;
        fragment.accountManager = appDependencies.getAccountManagerProxy();
    }

    @Override
    public final void inject(RowPresenter presenter) {
        // The bus is looked up fresh from AppDependencies on each injection and assigned without a
        // check.
        presenter.bus = appComponent.getBus();
    }

    @Override
    public final void inject(CasinoGameLaunchActivity activity) {
        AppDependencies appDependencies = appComponent;
        activity.accountManager = appDependencies.getAccountManagerProxy();
        AttributionTrack packetCounter = appDependencies.getAttributionTrack();
        ProtoChecks.checkReturnNotNull(packetCounter);
        activity.attributionTrack = packetCounter;
        // This is the same cached launcher instance that the home and filter view model factories
        // received in the constructor.
        activity.gameLauncher = gameLauncherProvider.get();
        // The factory is built here but not kept by the activity.
        createViewModelFactory();
        FeedbackNotifier shareImageManager = appDependencies.getFeatureStore();
        ProtoChecks.checkReturnNotNull(shareImageManager);
        activity.customNotification = shareImageManager;
        WebSocketService packetCounter2 = appDependencies.getWebSocketService();
        ProtoChecks.checkReturnNotNull(packetCounter2);
        activity.webSocketService = packetCounter2;
        activity.featureFlag = appDependencies.getFeatureFlags();
        activity.ctaNavigator = appDependencies.getCtaProcessorRegistry();
        // Comes from the cached launchHelperProvider, so every activity injected by this component
        // gets one shared instance.
        activity.getQuickDepositMethodUseCase = launchHelperProvider.get();
    }

    @Override
    public final void inject(GameCollectionsFragment fragment) {
        // The fragment receives a factory keyed by all four view model classes. The entry it reads
        // depends on which class it requests.
        fragment.viewModelFactory = createViewModelFactory();
    }

    @Override
    public final void inject(FilterResultsFragment fragment) {
        // Gets its factory the same way as GameCollectionsFragment, through a new ViewModelFactory
        // over the same four shared entries.
        fragment.viewModelFactory = createViewModelFactory();
    }

    @Override
    public final void inject(CasinoSearchFragment fragment) {
        fragment.viewModelFactory = createViewModelFactory();
        // ViewWidthValidator.INSTANCE is a static instance, not a value from this component's
        // graph.
        ViewWidthValidator wrapper = ViewWidthValidator.INSTANCE;
        fragment.viewWidthProvider = wrapper;
        fragment.openGameView = searchPresenterProvider.get();
        ConnectivityObserver wrapper2 = appComponent.getAttributionEvents();
        ProtoChecks.checkReturnNotNull(wrapper2);
        fragment.connectivityObserver = wrapper2;
    }

    // Maps each casino view model class to the factory that builds it.
    public final ViewModelFactory createViewModelFactory() {
        // ImmutableMap.of rejects duplicate keys with an IllegalArgumentException, so the four
        // view model classes must stay distinct. The raw Map cast lets factories of unrelated
        // types share one map.
        return new ViewModelFactory((java.util.Map) ImmutableMap.of(
                CasinoHomeViewModel.class, homeViewModel_Factory,
                CasinoSearchViewModel.class, searchViewModel,
                GameCollectionsViewModel.class, collectionsViewModel,
                FilterResultsViewModel.class, filterViewModel));
    }

    /**
     * Returns the Retrofit instance from AppDependencies on every get, with no caching of its own.
     * The cached factories that receive it, such as ApiFactory, are what hold the result.
     */
    public static final class SessionProvider implements dagger.internal.Provider {
        public final AppDependencies component;

        public SessionProvider(AppDependencies appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            return component.getRetrofit();
        }
    }

    /**
     * Despite its name, returns the account manager proxy. Seven consumers use it, including
     * BannersUseCaseFactory and the home, search and filter view model factories.
     */
    public static final class SettingsProvider implements dagger.internal.Provider {
        public final AppDependencies component;

        public SettingsProvider(AppDependencies appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            return component.getAccountManagerProxy();
        }
    }

    /**
     * Returns the CTA processor registry, which both gameMapper and GameLauncherFactory receive.
     */
    public static final class ClientProvider implements dagger.internal.Provider {
        public final AppDependencies component;

        public ClientProvider(AppDependencies appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            return component.getCtaProcessorRegistry();
        }
    }

    /**
     * Returns the feature flags from AppDependencies on each get.
     */
    public static final class SessionStoreProvider implements dagger.internal.Provider {
        public final AppDependencies component;

        public SessionStoreProvider(AppDependencies appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            return component.getFeatureFlags();
        }
    }

    /**
     * Unlike the four providers above, this one passes its value through
     * ProtoChecks.checkReturnNotNull before returning it. It feeds ContextServiceFactory.
     */
    public static final class ContextProvider implements dagger.internal.Provider {
        public final AppDependencies component;

        public ContextProvider(AppDependencies appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            Context context = component.getContext();
            ProtoChecks.checkReturnNotNull(context);
            return context;
        }
    }

    /**
     * Returns the bus. The search and filter view model factories and
     * ConnectionNotificationFactory receive it.
     */
    public static final class EventBusProvider implements dagger.internal.Provider {
        public final AppDependencies component;

        public EventBusProvider(AppDependencies appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            return component.getBus();
        }
    }

    /**
     * Returns the WebSocketService after the null check. It serves CasinoSearchViewModelFactory,
     * while the inject methods fetch the same service directly from AppDependencies.
     */
    public static final class WebSocketProvider implements dagger.internal.Provider {
        public final AppDependencies component;

        public WebSocketProvider(AppDependencies appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            WebSocketService service = component.getWebSocketService();
            ProtoChecks.checkReturnNotNull(service);
            return service;
        }
    }

    /**
     * Returns the app-scope Scheduler after the null check. It is used only by
     * GetGamesUseCaseFactory.
     */
    public static final class AccountProvider2 implements dagger.internal.Provider {
        public final AppDependencies component;

        public AccountProvider2(AppDependencies appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            Scheduler appScope = component.getAppScope();
            ProtoChecks.checkReturnNotNull(appScope);
            return appScope;
        }
    }

    /**
     * Returns the UI Scheduler after the null check. It is also passed only to
     * GetGamesUseCaseFactory, as the second scheduler.
     */
    public static final class UserProfileProvider implements dagger.internal.Provider {
        public final AppDependencies component;

        public UserProfileProvider(AppDependencies appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            Scheduler uiScheduler = component.getUiScheduler();
            ProtoChecks.checkReturnNotNull(uiScheduler);
            return uiScheduler;
        }
    }

    /**
     * Returns the ConnectivityObserver from getAttributionEvents. The same getter supplies
     * connectionHelper and connectivityObserver in the fragment inject methods.
     */
    public static final class NavigationProvider implements dagger.internal.Provider {
        public final AppDependencies component;

        public NavigationProvider(AppDependencies appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            ConnectivityObserver wrapper = component.getAttributionEvents();
            ProtoChecks.checkReturnNotNull(wrapper);
            return wrapper;
        }
    }

    /**
     * Returns the FeedbackNotifier from getFeatureStore after the null check. It is used only by
     * ConnectionNotificationFactory.
     */
    public static final class AnalyticsProvider implements dagger.internal.Provider {
        public final AppDependencies component;

        public AnalyticsProvider(AppDependencies appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            FeedbackNotifier shareImageManager = component.getFeatureStore();
            ProtoChecks.checkReturnNotNull(shareImageManager);
            return shareImageManager;
        }
    }
}
