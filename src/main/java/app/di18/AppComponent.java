package app.di18;

import app.analytics2.AnalyticsModule;
import app.analytics2.PushModule;
import app.banners.BannerRepositoryFactory;
import app.config.ConfigRepositoryFactory;
import app.di.account.AccountUseCaseFactory;
import app.di.account.ServicesModule;
import app.di.auth.AuthInteractorFactory;
import app.di.common.VersionApiServiceFactory;
import app.di.config.ConfigServiceFactory;
import app.di.domain.AnalyticsTrackerFactory;
import app.di.domain.SessionRepositoryFactory;
import app.di.domain.StakesUseCaseFactory;
import app.di.factories.AccountWidgetFactory;
import app.di.factories.CombinedFactory;
import app.di.factories.DeviceInfoFactory;
import app.di.factories.DeviceModule;
import app.di.factories.RemoteServiceFactory;
import app.di.licence.LicenceModule;
import app.di.network.AppModule;
import app.di.promotions.PromotionsRepositoryFactory;
import app.di.push.PushServiceFactory;
import app.di.remote.MeasurementFactory;
import app.di.remote.PromotionsServiceFactory;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import app.di.services.AnalyticsServiceFactory;
import app.di.services.ApiServiceFactory;
import app.di.tracking.TrackingInteractorFactory;
import app.di.usecases.BannerUseCaseFactory;
import app.di.usecases.LicenceApiServiceFactory;
import app.di.usecases.TrackingUseCaseFactory;
import app.licence.LicenceUseCaseFactory;
import app.callbacks9.MediaCallbacks;
import app.odds.OddsRepository;
import enhanced.outcomes.OutcomeEnhancer;
import app.promotions.PromotionsUseCaseFactory;
import app.factory.PushDataHandler;
import app.remote.RemoteRepositoryFactory;
import app.splash.di.SplashDependencyFactory;
import app.splash.presenter.SplashPresenter;
import app.splash.presenter.SplashViewModelFactory;
import app.splash.push.SplashPushHandler;
import app.tracking.AnalyticsTracker;
import providers3.AppDownloader;
import app.version.VersionRepositoryFactory;
import app.version.check.VersionCheckerFactory;
import app.version.data.UpdatePromptTracker;
import app.version.data.VersionPreferences;

import android.content.Context;

import app.storage2.SecureStorage;

import com.evdavio.apiclient.data.services.account.AccountApiService;
import com.evdavio.commons.domain.state.AppState;
import com.evdavio.commons.presentation.di.modules.ConfigUseCaseFactory;
import com.evdavio.commons.presentation.di.modules.OddsRepositoryFactory;
import com.evdavio.feature.auth.domain.data.repository.AccountRepository_Factory;
import com.evdavio.feature.auth.domain.data.repository.LicenceRepository_Factory;
import com.evdavio.feature.auth.domain.data.repository.PersonalStakesRepository_Factory;
import com.evdavio.feature.flags.FeatureFlag;
import com.evdavio.feature.mibetra.domain.MibeTra;
import com.evdavio.feature.ratetheapp.domain.RateTheAppController;
import com.evdavio.feature.splash.ui.view.activities.SplashActivity;
import com.evdavio.features.ComparableVersion;
import com.google.android.gms.internal.measurement.Y1_2;

/**
 * Wires the splash screen's dependencies on top of the parent app.di19.AppComponent and injects
 * them into SplashActivity.
 */
public final class AppComponent implements SplashView {

    /**
     * Parent component. Every nested provider below queries it on each get(), not at construction.
     */
    public final app.di19.AppComponent appComponent;

    public final AccountManagerProxyProvider accountManagerProvider;

    public final LocalStorageProvider localStorageProvider;

    public final Provider<PushDataHandler> pushDataHandlerProvider;

    public final MibeTraProvider mibeTraProvider;

    public final OutcomeEnhancerProvider outcomeEnhancerProvider;

    public final RetrofitProvider retrofitProvider;

    public final Provider<AccountApiService> accountApiServiceProvider;

    public final AccountUseCaseFactory accountUseCaseFactory;

    public final AuthInteractorFactory authInteractorFactory;

    public final PromotionsUseCaseFactory promotionsUseCaseFactory;

    public final BannerUseCaseFactory bannerUseCaseFactory;

    public final ContextProvider contextProvider;

    public final TrackingInteractorFactory trackingInteractorFactory;

    public final SessionRepositoryFactory sessionRepositoryFactory;

    public final Provider<OddsRepository> oddsRepositoryProvider;

    public final AppStateProvider appStateProvider;

    public final FeatureFlagProvider featureTogglesProvider;

    public final RateTheAppProvider rateTheAppControllerProvider;

    public final Provider<SplashPushHandler> splashPushHandlerProvider;

    public final RemoteRepositoryFactory remoteRepositoryFactory;

    public final LicenceUseCaseFactory licenceUseCaseFactory;

    public final Provider<SplashPresenter> splashPresenterProvider;

    /**
     * Order matters. Each factory is handed providers built on earlier lines, so a provider must
     * exist before any step that passes it on. measurement is used only by MeasurementFactory.
     */
    public AppComponent(AnalyticsModule analyticsModule, DeviceModule deviceModule, Y1_2 measurement,
            AppModule appModule, PushModule pushModule, ServicesModule servicesModule, LicenceModule licenceModule,
            app.di19.AppComponent appComponent) {
        this.appComponent = appComponent;
        this.accountManagerProvider = new AccountManagerProxyProvider(appComponent);
        this.localStorageProvider = new LocalStorageProvider(appComponent);
        this.pushDataHandlerProvider = DoubleCheck.provider(new ApiServiceFactory(pushModule, localStorageProvider, 3));
        this.mibeTraProvider = new MibeTraProvider(appComponent);
        this.outcomeEnhancerProvider = new OutcomeEnhancerProvider(appComponent);
        this.retrofitProvider = new RetrofitProvider(appComponent);
        this.accountApiServiceProvider = DoubleCheck.provider(new AccountWidgetFactory(appModule, retrofitProvider, 11));
        // The account and personal-stakes repositories read from the same
        // accountApiServiceProvider.
        AccountRepository_Factory accountRepositoryFactory = AccountRepository_Factory.create(accountApiServiceProvider);
        this.accountUseCaseFactory = new AccountUseCaseFactory(accountRepositoryFactory, mibeTraProvider,
                localStorageProvider, 3);
        PersonalStakesRepository_Factory personalStakesRepositoryFactory = PersonalStakesRepository_Factory
                .create(accountApiServiceProvider);
        // Local alias of the field, used for the stakes and auth wiring.
        AccountManagerProxyProvider accountManager = accountManagerProvider;
        StakesUseCaseFactory stakesUseCaseFactory = new StakesUseCaseFactory(personalStakesRepositoryFactory,
                accountManager, 6);
        // The auth interactor takes the account and stakes use cases, so both must be built first.
        this.authInteractorFactory = new AuthInteractorFactory(pushDataHandlerProvider, localStorageProvider,
                mibeTraProvider, outcomeEnhancerProvider, accountManager, accountUseCaseFactory,
                stakesUseCaseFactory);
        // One promotions service provider feeds both the promotions and the banner repositories.
        Provider promotionsServiceProvider = DoubleCheck.provider(new PromotionsServiceFactory(appModule, retrofitProvider, 2));
        PromotionsRepositoryFactory promotionsRepositoryFactory = new PromotionsRepositoryFactory(promotionsServiceProvider, 1);
        this.promotionsUseCaseFactory = new PromotionsUseCaseFactory(promotionsRepositoryFactory, 6);
        BannerRepositoryFactory bannerRepositoryFactory = new BannerRepositoryFactory(promotionsServiceProvider, 1);
        this.bannerUseCaseFactory = new BannerUseCaseFactory(bannerRepositoryFactory, localStorageProvider, 6);
        // contextProvider is created here, ahead of the device-info, config, analytics and push
        // factories that take it.
        this.contextProvider = new ContextProvider(appComponent);
        DeviceInfoFactory deviceInfoFactory = new DeviceInfoFactory(deviceModule, contextProvider, 3);
        ConfigServiceFactory configServiceFactory = new ConfigServiceFactory(appModule, 3);
        ConfigRepositoryFactory configRepositoryFactory = new ConfigRepositoryFactory(appModule, contextProvider,
                configServiceFactory);
        ConfigUseCaseFactory configUseCaseFactory = new ConfigUseCaseFactory(configRepositoryFactory, 1);
        AnalyticsServiceFactory analyticsServiceFactory = new AnalyticsServiceFactory(analyticsModule, contextProvider, 2);
        MeasurementFactory measurementFactory = new MeasurementFactory(measurement, 3);
        AnalyticsTrackerFactory analyticsTrackerFactory = new AnalyticsTrackerFactory(analyticsServiceFactory,
                measurementFactory, 5);
        // SplashDependencyFactory is also used below with push arguments; here it combines config
        // use case and analytics tracker.
        SplashDependencyFactory splashDependencyFactory = new SplashDependencyFactory(configUseCaseFactory,
                analyticsTrackerFactory, 0);
        TrackingUseCaseFactory trackingUseCaseFactory = new TrackingUseCaseFactory(deviceInfoFactory,
                splashDependencyFactory, 5);
        this.trackingInteractorFactory = new TrackingInteractorFactory(trackingUseCaseFactory, 2);
        // The session repository gets the combined services provider together with local storage.
        Provider servicesProvider = DoubleCheck.provider(new CombinedFactory(servicesModule, retrofitProvider, 5));
        this.sessionRepositoryFactory = new SessionRepositoryFactory(servicesProvider, localStorageProvider);
        this.oddsRepositoryProvider = DoubleCheck.provider(new OddsRepositoryFactory(servicesModule, retrofitProvider,
                mibeTraProvider, 0));
        this.appStateProvider = new AppStateProvider(appComponent);
        this.featureTogglesProvider = new FeatureFlagProvider(appComponent);
        this.rateTheAppControllerProvider = new RateTheAppProvider(appComponent);
        // The push service is wrapped first so the splash push handler can take it as a provider.
        Provider pushServiceProvider = DoubleCheck.provider(new PushServiceFactory(pushModule, contextProvider, 6));
        this.splashPushHandlerProvider = DoubleCheck.provider(new SplashDependencyFactory(pushModule, pushServiceProvider, 1));
        Provider remoteServiceProvider = DoubleCheck.provider(new RemoteServiceFactory(appModule, retrofitProvider, 6));
        this.remoteRepositoryFactory = new RemoteRepositoryFactory(remoteServiceProvider, 4);
        // The licence repository is wrapped with SingleProviders, unlike the Providers.provide
        // wrapping used elsewhere in this constructor.
        Provider licenceRepositoryProvider = SingleDoubleCheck.provider(LicenceRepository_Factory.create(
                DoubleCheck.provider(new LicenceApiServiceFactory(licenceModule, retrofitProvider, 2))));
        this.licenceUseCaseFactory = new LicenceUseCaseFactory(licenceRepositoryProvider, 1);
        Provider versionServiceProvider = DoubleCheck.provider(new VersionApiServiceFactory(appModule, retrofitProvider, 5));
        VersionRepositoryFactory versionRepositoryFactory = new VersionRepositoryFactory(versionServiceProvider, 0);
        // Every version-check input except the version API service is read from the parent
        // component.
        AppVersionProvider appVersionProvider = new AppVersionProvider(appComponent);
        VersionPreferencesProvider versionPreferencesProvider = new VersionPreferencesProvider(appComponent);
        UpdatePromptTrackerProvider updatePromptTrackerProvider = new UpdatePromptTrackerProvider(appComponent);
        UpdateConfigProvider updateConfigProvider = new UpdateConfigProvider(appComponent);
        VersionCheckerFactory versionCheckerFactory = new VersionCheckerFactory(appVersionProvider,
                versionPreferencesProvider, updatePromptTrackerProvider, updateConfigProvider);
        // CombinedFactory is reused here to join the version repository and the version checker.
        CombinedFactory versionCheckFactory = new CombinedFactory(versionRepositoryFactory, versionCheckerFactory, 2);
        // updateConfigProvider reaches the presenter factory directly and also through
        // versionCheckerFactory.
        this.splashPresenterProvider = DoubleCheck.provider(new SplashViewModelFactory(accountManagerProvider,
                authInteractorFactory, promotionsUseCaseFactory, bannerUseCaseFactory, trackingInteractorFactory,
                sessionRepositoryFactory, oddsRepositoryProvider, appStateProvider, localStorageProvider,
                featureTogglesProvider, rateTheAppControllerProvider, splashPushHandlerProvider,
                remoteRepositoryFactory, licenceUseCaseFactory, versionCheckFactory, updateConfigProvider));
    }

    @Override
    public final app.di19.AppComponent provide() {
        return this.appComponent;
    }

    @Override
    public final void navigateFromSplash(SplashActivity splashActivity) {
        app.di19.AppComponent component = this.appComponent;
        AppDownloader appDownloader = component.getSessionTracker();
        Preconditions.checkNotNullFromComponent(appDownloader);
        splashActivity.appUpdateManager = appDownloader;
        splashActivity.presenter = this.splashPresenterProvider.get();
        AnalyticsTracker analyticsTracker = component.getPlatformService();
        Preconditions.checkNotNullFromComponent(analyticsTracker);
        splashActivity.dataTrack = analyticsTracker;
        MediaCallbacks appNavigator = component.getNetworkMonitor();
        Preconditions.checkNotNullFromComponent(appNavigator);
        splashActivity.appNavigator = appNavigator;
    }

    /**
     * Passes the account manager straight through from the parent, with no checkProvided call.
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
     * Passes local storage straight through from the parent, with no checkProvided call.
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
     * Each get() fetches the odd converter from the parent and runs it through checkProvided.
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
     * Each get() fetches the outcome enhancer from the parent and runs it through checkProvided.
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
     * Passes Retrofit straight through from the parent; the account, promotions, services, odds,
     * remote, licence and version services all depend on it.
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
     * Each get() fetches the Context from the parent and runs it through checkProvided.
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
     * Each get() fetches the app state from the parent and runs it through checkProvided.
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
     * Each get() fetches the feature toggles from the parent and runs it through checkProvided.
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
     * Each get() fetches the rate-the-app controller from the parent and runs it through
     * checkProvided.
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
     * Supplies the app's ComparableVersion for the version checker, checked with checkProvided.
     */
    public static final class AppVersionProvider implements Provider {

        public final app.di19.AppComponent appComponent;

        public AppVersionProvider(app.di19.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            ComparableVersion version = appComponent.getComparableVersion();
            Preconditions.checkNotNullFromComponent(version);
            return version;
        }
    }

    /**
     * Supplies the version preferences for the version checker, checked with checkProvided.
     */
    public static final class VersionPreferencesProvider implements Provider {

        public final app.di19.AppComponent appComponent;

        public VersionPreferencesProvider(app.di19.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            VersionPreferences versionPreferences = appComponent.versionPreferences();
            Preconditions.checkNotNullFromComponent(versionPreferences);
            return versionPreferences;
        }
    }

    /**
     * Supplies the update prompt tracker for the version checker, checked with checkProvided.
     */
    public static final class UpdatePromptTrackerProvider implements Provider {

        public final app.di19.AppComponent appComponent;

        public UpdatePromptTrackerProvider(app.di19.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            UpdatePromptTracker updatePromptTracker = appComponent.updatePromptTracker();
            Preconditions.checkNotNullFromComponent(updatePromptTracker);
            return updatePromptTracker;
        }
    }

    /**
     * Passes the update config straight through with no check. Both the version checker and the
     * presenter factory use it.
     */
    public static final class UpdateConfigProvider implements Provider {

        public final app.di19.AppComponent appComponent;

        public UpdateConfigProvider(app.di19.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return appComponent.updateConfig();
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
            SecureStorage secureStorage = appComponent.getCacheService();
            Preconditions.checkNotNullFromComponent(secureStorage);
            return secureStorage;
        }
    }
}
