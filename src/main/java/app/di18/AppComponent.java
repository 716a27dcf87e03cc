/*
 * Builds the splash screen's object graph on top of a parent component and injects a splash
 * activity from it. The constructor wraps parent getters in small Provider classes, then chains
 * them through feature factories into one cached splash presenter provider; each step uses only
 * providers created on earlier lines. navigateFromSplash is the one consumer of that chain: it
 * pulls the presenter plus three objects straight from the parent and writes them into the
 * activity's fields. The parent reference is the shared state that every bridge provider reads on
 * each get().
 */
package app.di18;

import android.content.Context;
import app.analytics2.WorkerExecutorProvider;
import app.auth.usecases.ConverterViewModelFactory;
import app.callbacks9.MediaCallbacks;
import app.di.ApiServiceFactory2;
import app.di.CoreServiceFactory;
import app.di.factories.AccountWidgetFactory;
import app.di.factories.ContactAndSearchFactory;
import app.di.factories.PriorityUtils;
import app.di.factories.ServiceFactory;
import app.di.providers.AppServiceFactory;
import app.di2.RepositoryFactory;
import app.di2.ServiceFactory2;
import app.factory.PushDataHandler;
import app.factory2.TrackingConfigProvider;
import app.features.FeatureFlipperFactoryProvider;
import app.features.repository.FeaturesRepositoryProvider;
import app.jalvedor.ObjectSwitchingProvider;
import app.jalvedor.di2.MiscFactory;
import app.json.providers.ContextMapperProvider;
import app.navigation.repository.ValueHolder;
import app.obrevo.di2.SplashProvidersFactory;
import app.splash.presenter.SplashPresenter;
import app.splash.presenter.SplashViewModelFactory;
import app.storage2.SecureStorage;
import app.tracking.AnalyticsTracker;
import analytics.logger.ComponentFactory;
import analytics.logger.ProductRules;
import com.evdavio.apiclient.data.services.account.AccountApiService;
import com.evdavio.apiclient.data.services.common.HandshakeService;
import com.evdavio.commons.domain.state.AppState;
import com.evdavio.commons.presentation.di.modules.FactoryProvider;
import com.evdavio.commons.presentation.di.modules.ServiceProviderFactory;
import com.evdavio.feature.auth.domain.data.repository.AccountRepository_Factory;
import com.evdavio.feature.auth.domain.data.repository.LicenceRepository_Factory;
import com.evdavio.feature.auth.domain.data.repository.PersonalStakesRepository_Factory;
import com.evdavio.feature.flags.FeatureFlag;
import com.evdavio.feature.mibetra.domain.MibeTra;
import com.evdavio.feature.ratetheapp.domain.RateTheAppController;
import com.evdavio.feature.splash.ui.view.activities.SplashActivity;
import com.scottyab.rootbeer.RootBeer;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import di.services.MultiProviderFactory;
import enhanced.outcomes.OutcomeEnhancer;
import javax.inject.Provider;
import location.verification.UserLocationVerifierFactory;
import providers3.AppDownloader;
import renbelor.repository2.RenbeLorProvider;
import retrofit2.Retrofit;
import signup.CustomerChatConfig;

/**
 * Implements SplashView with two calls: provide() hands back the parent and navigateFromSplash()
 * fills a SplashActivity. Every field is final and set in the constructor, so the wiring stays
 * fixed for the life of this object.
 */
public final class AppComponent implements SplashView {

    /**
     * Parent component; each nested provider class holds this same reference and calls one of its
     * getters on every get(), not at construction.
     */
    public final app.di19.AppComponent appComponent;

    /**
     * Bridge providers: building them only stores the parent, so no parent getter runs until a
     * factory downstream calls get().
     */
    public final AccountManagerProxyProvider accountManagerProvider;

    public final LocalStorageProvider localStorageProvider;

    public final KeyValueStoreProvider keyValueStoreProvider;

    public final MibeTraProvider mibeTraProvider;

    public final OutcomeEnhancerProvider outcomeEnhancerProvider;

    public final RetrofitProvider retrofitProvider;

    public final ContextProvider contextProvider;

    public final AppStateProvider appStateProvider;

    public final SecureStorageProvider secureStorageProvider;

    public final FeatureFlagProvider featureTogglesProvider;

    public final RateTheAppProvider rateTheAppControllerProvider;

    /**
     * DoubleCheck caches it: the first get() builds the push data handler and each later get()
     * returns that same object.
     */
    public final Provider<PushDataHandler> pushDataHandlerProvider;

    /**
     * Cached once and handed to both the account and the personal-stakes repository factories, so
     * the two repositories share one service instance.
     */
    public final Provider<AccountApiService> accountApiServiceProvider;

    public final Provider<HandshakeService> handshakeServiceProvider;

    /**
     * Cached, so repeated navigateFromSplash calls on this component inject the same presenter
     * instance.
     */
    public final Provider<SplashPresenter> splashPresenterProvider;

    /**
     * Order matters. Each factory is handed providers built on earlier lines, so a provider must
     * exist before any step that passes it on. The module objects handed to the shared factories
     * only tell them which binding they build.
     */
    public AppComponent(app.di19.AppComponent appComponent) {
        // Stored first because the bridge providers below capture the parameter; none of them
        // reads from it while the constructor runs.
        this.appComponent = appComponent;
        this.accountManagerProvider = new AccountManagerProxyProvider(appComponent);
        this.localStorageProvider = new LocalStorageProvider(appComponent);
        this.keyValueStoreProvider = new KeyValueStoreProvider(appComponent);
        this.mibeTraProvider = new MibeTraProvider(appComponent);
        this.outcomeEnhancerProvider = new OutcomeEnhancerProvider(appComponent);
        this.retrofitProvider = new RetrofitProvider(appComponent);
        this.contextProvider = new ContextProvider(appComponent);
        this.appStateProvider = new AppStateProvider(appComponent);
        this.secureStorageProvider = new SecureStorageProvider(appComponent);
        this.featureTogglesProvider = new FeatureFlagProvider(appComponent);
        this.rateTheAppControllerProvider = new RateTheAppProvider(appComponent);
        // Auto-login: the push data store, the account and personal-stakes repositories over one
        // account API service.
        this.pushDataHandlerProvider = (Provider) DoubleCheck.provider(new di.services.ApiServiceFactory(appComponent, localStorageProvider, 3));
        this.accountApiServiceProvider = (Provider) DoubleCheck.provider(new AccountWidgetFactory(new app.modules.AppModule(), retrofitProvider, 11));
        // Neither use case factory is wrapped in DoubleCheck here, so this component adds no
        // caching over them; only the auto-login factory receives them.
        ComponentFactory accountUseCaseFactory = new ComponentFactory(AccountRepository_Factory.create(accountApiServiceProvider),
                mibeTraProvider, keyValueStoreProvider, 3);
        app.di2.ServiceFactory stakesUseCaseFactory = new app.di2.ServiceFactory(
                PersonalStakesRepository_Factory.create(accountApiServiceProvider), accountManagerProvider, 6);
        // The key-value store, MibeTra and account manager providers reach this factory both
        // directly and through the use case factories built just above.
        ConverterViewModelFactory autoLoginFactory = new ConverterViewModelFactory(pushDataHandlerProvider,
                keyValueStoreProvider, mibeTraProvider, outcomeEnhancerProvider, accountManagerProvider,
                accountUseCaseFactory, stakesUseCaseFactory);
        // The handshake service serves both the handshake and the DNS lookup.
        this.handshakeServiceProvider = DoubleCheck.provider(
                () -> ((Retrofit) retrofitProvider.get()).create(HandshakeService.class));
        // This factory and the DNS factory below receive the same cached handshake service, so one
        // Retrofit-created service backs both.
        SplashProvidersFactory handshakeFactory = new SplashProvidersFactory(handshakeServiceProvider, 0);
        // The DNS factory reads the handshake service through a ValueHolder and also takes the
        // key-value store.
        CoreServiceFactory dnsFactory = new CoreServiceFactory(new ValueHolder(handshakeServiceProvider, 0),
                keyValueStoreProvider, 6);
        // Location: the device's location providers and the verifier of the bundled location
        // config against the addresses found at the device's location.
        ServiceFactory locationProviderFactory = new ServiceFactory(new PriorityUtils(0), contextProvider, 3);
        FactoryProvider locationConfigFactory = new FactoryProvider(new ContextMapperProvider(new app.modules.AppModule(),
                contextProvider, new ObjectSwitchingProvider(retrofitProvider, 1)), 1);
        // The address lookup reaches the parent and the Context through MultiProviderFactory; the
        // TrackingConfigProvider is created fresh here.
        RepositoryFactory addressesFactory = new RepositoryFactory(new MultiProviderFactory(appComponent, contextProvider, 2),
                new TrackingConfigProvider(), 5);
        // Combines the config and address factories; locationFactory then pairs this verifier with
        // the device location providers.
        UserLocationVerifierFactory verifierFactory = new UserLocationVerifierFactory(locationConfigFactory,
                addressesFactory, 0);
        MiscFactory locationFactory = new MiscFactory(new app.di.ApiServiceFactory(locationProviderFactory,
                verifierFactory, 5));
        // Site options and settings.
        Provider siteOptionsServiceProvider = DoubleCheck.provider(new ContactAndSearchFactory(new ProductRules(0),
                retrofitProvider, 5));
        ServiceFactory2 siteOptionsFactory = new ServiceFactory2(siteOptionsServiceProvider, keyValueStoreProvider);
        // Site settings are not cached here, while the site options service on the lines above is.
        Provider siteSettingsProvider = new ServiceProviderFactory(new ProductRules(0), retrofitProvider, mibeTraProvider, 0);
        // The lambda builds a new RootBeer over the current Context each time it runs; nothing
        // here caches it.
        Provider rootStatusProvider = new UserLocationVerifierFactory(new WorkerExecutorProvider(6),
                () -> new RootBeer((Context) contextProvider.get()), 1);
        RenbeLorProvider ambassadorFactory = new RenbeLorProvider(DoubleCheck.provider(
                new app.di.factories.ApiServiceFactory(new app.modules.AppModule(), retrofitProvider, 6)), 4);
        // Two cache layers: the API service and the licence repository over it are each created
        // once per component.
        CustomerChatConfig licenceFactory = new CustomerChatConfig(DoubleCheck.provider(LicenceRepository_Factory.create(
                (Provider) DoubleCheck.provider(new ApiServiceFactory2(appComponent, retrofitProvider, 2)))));
        // Feature data comes from a cached app service through the features repository; the
        // feature flipper is read from the parent.
        ContactAndSearchFactory featuresFactory = new ContactAndSearchFactory(new FeaturesRepositoryProvider(
                DoubleCheck.provider(new AppServiceFactory(appComponent, retrofitProvider, 5))),
                new FeatureFlipperFactoryProvider(appComponent), 2);
        // Sixteen inputs feed the presenter; DoubleCheck builds it on the first get() and reuses
        // it after that.
        this.splashPresenterProvider = (Provider) DoubleCheck.provider(new SplashViewModelFactory(accountManagerProvider,
                autoLoginFactory, handshakeFactory, dnsFactory, locationFactory, siteOptionsFactory,
                siteSettingsProvider, appStateProvider, keyValueStoreProvider, secureStorageProvider,
                rateTheAppControllerProvider, rootStatusProvider, ambassadorFactory, licenceFactory, featuresFactory,
                featureTogglesProvider));
    }

    /**
     * Returns the exact parent passed to the constructor; nothing is wrapped.
     */
    @Override
    public final app.di19.AppComponent provide() {
        return this.appComponent;
    }

    /**
     * Field injection: the presenter comes from the cached provider, while the other three objects
     * are fetched from the parent on every call and null-checked. A null from the parent throws
     * and leaves the fields assigned before it in place.
     */
    @Override
    public final void navigateFromSplash(SplashActivity splashActivity) {
        app.di19.AppComponent component = this.appComponent;
        // The parent's getSessionTracker result is what lands in appUpdateManager.
        AppDownloader appDownloader = component.getSessionTracker();
        Preconditions.checkNotNullFromComponent(appDownloader);
        splashActivity.appUpdateManager = appDownloader;
        // The first call here builds the whole presenter graph assembled in the constructor.
        splashActivity.presenter = this.splashPresenterProvider.get();
        AnalyticsTracker analyticsTracker = component.getPlatformService();
        Preconditions.checkNotNullFromComponent(analyticsTracker);
        splashActivity.dataTrack = analyticsTracker;
        // getNetworkMonitor supplies the MediaCallbacks stored as appNavigator.
        MediaCallbacks appNavigator = component.getNetworkMonitor();
        Preconditions.checkNotNullFromComponent(appNavigator);
        splashActivity.appNavigator = appNavigator;
    }

    /**
     * Passes the parent's account manager proxy through with no null check, so whatever the parent
     * returns reaches the factories as is.
     */
    public static final class AccountManagerProxyProvider implements Provider {

        public final app.di19.AppComponent appComponent;

        public AccountManagerProxyProvider(app.di19.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return appComponent.getAccountManagerProxy();
        }
    }

    /**
     * Makes the same parent call as KeyValueStoreProvider; only the push data handler's factory
     * receives this one.
     */
    public static final class LocalStorageProvider implements Provider {

        public final app.di19.AppComponent appComponent;

        public LocalStorageProvider(app.di19.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return appComponent.getLocalStorage();
        }
    }

    /**
     * checkNotNullFromComponent throws if the parent returns null, so null never reaches the use
     * cases.
     */
    public static final class MibeTraProvider implements Provider {

        public final app.di19.AppComponent appComponent;

        public MibeTraProvider(app.di19.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            MibeTra mibeTra = appComponent.getMibeTra();
            Preconditions.checkNotNullFromComponent(mibeTra);
            return mibeTra;
        }
    }

    /**
     * Returns the parent's getCtaRouter result after a null check; only the auto-login factory
     * receives it.
     */
    public static final class OutcomeEnhancerProvider implements Provider {

        public final app.di19.AppComponent appComponent;

        public OutcomeEnhancerProvider(app.di19.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            OutcomeEnhancer outcomeEnhancer = appComponent.getCtaRouter();
            Preconditions.checkNotNullFromComponent(outcomeEnhancer);
            return outcomeEnhancer;
        }
    }

    /**
     * Neither cached nor null-checked: each get() asks the parent again, and each of the many
     * factories that take this provider reads it on its own.
     */
    public static final class RetrofitProvider implements Provider {

        public final app.di19.AppComponent appComponent;

        public RetrofitProvider(app.di19.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return appComponent.getRetrofit();
        }
    }

    /**
     * Null-checked; the location factories and the RootBeer lambda read the Context through it.
     */
    public static final class ContextProvider implements Provider {

        public final app.di19.AppComponent appComponent;

        public ContextProvider(app.di19.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            Context context = appComponent.getContext();
            Preconditions.checkNotNullFromComponent(context);
            return context;
        }
    }

    /**
     * Null-checked; only the splash presenter factory receives it.
     */
    public static final class AppStateProvider implements Provider {

        public final app.di19.AppComponent appComponent;

        public AppStateProvider(app.di19.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            AppState state = appComponent.getAppState();
            Preconditions.checkNotNullFromComponent(state);
            return state;
        }
    }

    /**
     * Null-checked; only the splash presenter factory receives it.
     */
    public static final class FeatureFlagProvider implements Provider {

        public final app.di19.AppComponent appComponent;

        public FeatureFlagProvider(app.di19.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            FeatureFlag featureToggles = appComponent.getFeatureFlags();
            Preconditions.checkNotNullFromComponent(featureToggles);
            return featureToggles;
        }
    }

    /**
     * Null-checked; only the splash presenter factory receives it.
     */
    public static final class RateTheAppProvider implements Provider {

        public final app.di19.AppComponent appComponent;

        public RateTheAppProvider(app.di19.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            RateTheAppController controller = appComponent.getRateTheAppController();
            Preconditions.checkNotNullFromComponent(controller);
            return controller;
        }
    }

    /**
     * Passes local storage from the parent as the key-value store (the splash presenter's local storage, site
     * options, DNS and account use cases read it under this name).
     */
    public static final class KeyValueStoreProvider implements Provider {

        public final app.di19.AppComponent appComponent;

        public KeyValueStoreProvider(app.di19.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return appComponent.getLocalStorage();
        }
    }

    /**
     * Each get() fetches the secure storage from the parent and runs it through checkNotNullFromComponent.
     */
    public static final class SecureStorageProvider implements Provider {

        public final app.di19.AppComponent appComponent;

        public SecureStorageProvider(app.di19.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            // The secure storage comes from the parent's getCacheService getter.
            SecureStorage secureStorage = appComponent.getCacheService();
            Preconditions.checkNotNullFromComponent(secureStorage);
            return secureStorage;
        }
    }
}
