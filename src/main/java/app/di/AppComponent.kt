package app.di

import account.AccountActionsFactory
import account.AccountCtaProcessorFactory
import account.AccountManagerProxyFactory
import account.AccountModule
import account.BottomBarItemsFactory
import account.BrandingEntryFactory
import account.ContactUsServiceFactory
import account.NavigationFactory
import account.SettingsEntryFactory
import account.UserSessionFactory
import accountactions.AccountActions
import accountapi.AccountApiServiceFactory
import accountflow.DepositAction
import accountflow.LoginAction
import accountflow.LogoutAction
import accountflow.RegistrationAction
import accountflow.UserSession
import accountsession.AccountSession
import accountui.AccountUiDependencies
import aggregate.AggregateFactory
import app.tracking.AnalyticsTracker
import android.content.Context
import appres.AppPreferencesFactory
import appres.DeviceStorageFactory
import appres.DimensionDataUtilsFactory
import appres.RateTheAppControllerFactory
import appres.ResourceProviderFactory
import appres.SecureLocalStorageFactory
import appshell.AppShellDependencies
import assets.AssetLoaderFactory
import attribution.AttributionIdFactory
import attribution.AttributionTrackFactory
import banking.BankingDependencies
import betting.BettingDependencies
import bonus.BonusDependencies
import bottombarstate.BottomBarState
import bottombarstate.BottomBarStateFactory
import branding.BrandingEntry
import bridge.BridgeModule
import browser.BrowserModule
import build.BuildModule
import bus.BusFactory
import bus.ContextFactory
import cache.CacheModule
import cashier.CashierDependencies
import casino.CasinoApiServiceFactory
import casino.CasinoModule
import casino.GameUrlRepositoryFactory
import casino.SchedulerFactory
import casinoentry.CasinoLobbyFactory
import casinolobby.CasinoLobbyEntry
import casinoui.CasinoUiDependencies
import checks.ProvisionModule
import checks.SessionObserverFactory
import codebreaker.CodeBreakerEntry
import com.evdavio.apiclient.data.models.casino.GameUrlRequestModel
import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.apiclient.data.services.account.AuthApiService
import com.evdavio.apiclient.data.services.bottombar.BottomBarService
import com.evdavio.apiclient.data.services.casino.CasinoGameLauncherApiService
import com.evdavio.apiclient.data.services.contactus.ContactUsService
import com.evdavio.bottombar.data.BottomBarRepository
import com.evdavio.bottombar.data.BottomBarRepository_Factory
import com.evdavio.bottombar.data.di.BottomBarDataModule_BottomBarServiceFactory
import com.evdavio.bottombar.data.di.BottomBarDataModule_GatewayBetUpdatesFactory
import com.evdavio.commons.domain.state.AppState
import com.evdavio.commons.presentation.di.modules.AccountManagerModule
import com.evdavio.commons.presentation.di.modules.AcquisitionImageHelperFactory
import com.evdavio.commons.presentation.di.modules.AppNameFactory
import com.evdavio.commons.presentation.di.modules.AppScopeFactory
import com.evdavio.commons.presentation.di.modules.AppVersionFactory
import com.evdavio.commons.presentation.di.modules.ApplicationIdFactory
import com.evdavio.commons.presentation.di.modules.ApplicationModule
import com.evdavio.commons.presentation.di.modules.DefaultHttpClientFactory
import com.evdavio.commons.presentation.di.modules.DimensionSourceFactory
import com.evdavio.commons.presentation.di.modules.FeaturesApiServiceFactory
import com.evdavio.commons.presentation.di.modules.PlatformFactory
import com.evdavio.commons.presentation.di.modules.PushGatewayEventsFactory
import com.evdavio.commons.presentation.di.modules.PushGatewayOutcomesFactory
import com.evdavio.commons.presentation.di.modules.SchedulersModule
import com.evdavio.commons.presentation.di.modules.WebSocketServiceFactory
import com.evdavio.commons.presentation.util.helpers.AcquisitionImageHelper
import com.evdavio.commons.presentation.views.custom.Mapper
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.analytics.dimensiondata.DimensionDataUtils
import com.evdavio.core.analytics.trackingtools.attribution.AttributionTrack
import com.evdavio.core.api.PushGatewayServiceModule
import com.evdavio.core.api.PushGatewayServiceModule_ProvidePushGatewayServiceFactory
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.ui.navigation.AccountCtaProcessor
import com.evdavio.feature.casino.domain.GameLauncher
import com.evdavio.feature.casino.domain.models.GetGameUrlInput
import com.evdavio.feature.contactus.domain.api.IntercomApi
import com.evdavio.feature.renbelor.casino.domain.api.CtcRetrofitService
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.mibetra.domain.OddsConverter
import com.evdavio.feature.offers.data.OffersRepository
import com.evdavio.feature.offers.data.OffersRepository_Factory
import com.evdavio.feature.offers.data.di.OffersDataModule_ServiceFactory
import com.evdavio.feature.ratetheapp.domain.RateTheAppController
import com.evdavio.features.ComparableVersion
import com.evdavio.features.data.api.FeaturesApiService
import com.evdavio.pgate.data.services.PushGatewayOutcomes
import com.evdavio.raf.v2.data.Raf2ApiService
import com.evdavio.raf.v2.data.RafRepository
import com.evdavio.raf.v2.data.RafRepository_Factory
import com.evdavio.raf.v2.data.di.RafDataModule_RafApiServiceFactory
import com.evdavio.raf.v2.data.di.RafFlavoredDataModule
import com.evdavio.raf.v2.data.di.RafFlavoredDataModule_GreetingMapperFactory
import com.evdavio.raf.v2.data.di.RafFlavoredDataModule_RegistrationDatePatternFactory
import com.braintreepayments.api.s0_2
import app.network3.NetworkMonitor
import connectivity.NetworkMonitorFactory
import com.evdavio.core.api.retrofit.NetworkStatus
import connectivity.NetworkStatusServiceFactory
import consent.ConsentDependencies
import contact.ContactUsDataSource
import contact.ContactUsRepository
import contactdeps.ContactDependencies
import contactdeps.ContactUiDependencies
import contactentry.ContactEntry
import container.GlobalContainer
import container.ScopeOwner
import content.ContentModule
import core.ClockFactory
import core.CoreDependencies
import core.CoreModule
import core.GameUrlRequestMapperFactory
import core.SessionFactory
import core.StartupTaskFactory
import coroutines.ApplicationScope
import coroutines.DispatcherRegistry
import coroutines.TaskDispatcher
import deeplinks.DeepLinksDependencies
import device.DeviceModule
import devicedetails.DeviceDetailsFactory
import deviceinfo.DeviceDetails
import devicestorage.DeviceStorage
import dispatch.BackgroundDispatcher
import domain.DomainModule
import entries.ContextHelperFactory
import entries.NavigatorFactory
import entries.OffersLoaderFactory
import entries.PromotionsEntryFactory
import entries.RemoteRepositoryFactory
import events.EventsDependencies
import favourites.FavouritesDependencies
import featuregate.FeatureGate
import flagaccess.FlagsController
import flagaccess.FlagsRepository
import flags.ComparableVersionFactory
import flags.FeatureFlagFactory
import flags.FeatureFlagModule
import flags.FlagsControllerFactory
import flags.FlagsRepositoryFactory
import flagsdata.FlagsDataModule
import flagsdata.FlagsModule
import app.deeplink.model.FlagState
import gamelaunch.GameLauncherFactory
import gameurl.GameUrlRepository
import gaming.GamingDependencies
import help.HelpEntry
import home.HomeDependencies
import http.HttpClientFactory
import httpclient.HttpClient
import inbox.InboxDependencies
import inject.InstanceProvider
import inject.LazyProviders
import inject.ScopedProviders
import intercom.IntercomApiFactory
import intercom.IntercomModule
import kotlin.jvm.internal.K_2
import kotlin.jvm.internal.L_2
import kyc.KycDependencies
import launch.AnalyticsTrackerFactory
import launch.LaunchHandlerFactory
import launch.OfferImagesFactory
import launch.OffersStreamFactory
import launch.ResourceLoaderFactory
import legacy.LegacyService
import legal.LegalInfo
import limits.LimitsDependencies
import live.LiveDependencies
import lobby.LobbyDependencies
import localstorage.LocalStorage
import localstorage.SecureLocalStorage
import login.LoginDependencies
import menu.MenuEntry
import navigation.Navigator
import network.AppStateFactory
import network.FeatureGateFactory
import network.GameAvailabilityFactory
import network.GameDetailsFactory
import network.NetworkModule
import network.ReferralLinkFactory
import network.RemoteDataSourceFactory
import network.RemoteServiceFactory
import notifications.NotificationsDependencies
import odds.OddsConverterFactory
import offerhub.OffersCounter
import offerhub.OffersLoader
import offerhub.OffersMarker
import offerhub.OffersNotifier
import offerhub.OffersReader
import offerhub.OffersStream
import offerhub.OffersUpdater
import offerhub.OffersUpdaterFactory
import offerreader.OffersReaderFactory
import onboarding.OnboardingDependencies
import parsing.ParserModule
import parsing.SerializerFactory
import payments.PaymentsDependencies
import preferences.AppPreferences
import profile.ProfileEntry
import profileui.ProfileUiDependencies
import promos.PromosDependencies
import promotions.PromotionsEntry
import push.PushModule
import rating.RateAppModule
import ratingconfig.RateAppConfig
import ratingsetup.RateAppConfigFactory
import ratingstorage.RateAppStorageFactory
import referral.ReferralGreeting
import referral.ReferralLink
import com.evdavio.raf.v2.data.model.ReferralStatus
import reflection.ReflectionHelper
import registration.RegistrationActionFactory
import resources.ResourceProvider
import retrofit2.Retrofit
import rewards.RewardsDependencies
import scope.DependencyScope
import search.SearchDependencies
import serialization.Serializer
import services.ServiceModule
import session.SessionObserver
import settings.SettingsEntry
import signout.SignOutEntry
import signup.SignUpEntry
import splash.SplashDependencies
import sports.SportsDependencies
import startup.StartupModule
import storage.CodeBreakerFactory
import storage.CtcServiceFactory
import storage.GameSessionFactory
import storage.LocalStorageFactory
import storage.RetrofitFactory
import storagemodule.StorageModule
import support.SupportConfig
import time.Clock
import time.ClockSourceFactory
import trackdata.TrackData
import tracking.TrackingModule
import providers3.UiSettings
import providers3.UiSettingsFactory
import userprefs.UserPreferences
import virtuals.VirtualsDependencies
import wallet.WalletEntry

/**
 * Root object graph for the app. It builds every provider once in init and serves all the feature
 * dependency interfaces it implements from them. Several parameters share a type: four
 * SharedModule, and two each of CoreModule, ServiceModule, NetworkModule, PushModule,
 * RateAppModule and s0_2. Swapping two of these by position still compiles but wires the wrong
 * module into every factory that reads it, so pass them by name. Accessors that go back to a
 * module on each call need that parameter kept as a val. Parameters without val can be read only
 * inside init.
 */
class AppComponent(
    val accountManagerModule: AccountManagerModule,
    provisionModule: ProvisionModule,
    val applicationModule: ApplicationModule,
    legacyRateAppModule: RateAppModule,
    aggregateModule: SharedModule,
    serviceModule: ServiceModule,
    startupModule: StartupModule,
    val domainModule: DomainModule,
    val buildModule: BuildModule,
    ctcServiceModule: ServiceModule,
    val cacheModule: CacheModule,
    val flagsModule: FlagsModule,
    deviceModule: DeviceModule,
    monitorModule: NetworkModule,
    connectivityPushModule: PushModule,
    val featureFlagModule: FeatureFlagModule,
    val bridgeModule: BridgeModule,
    casinoModule: CasinoModule,
    val intercomModule: IntercomModule,
    contactModule: s0_2,
    val storageModule: StorageModule,
    supportModule: s0_2,
    val trackingModule: TrackingModule,
    contentModule: ContentModule,
    val accountModule: AccountModule,
    oddsModule: SharedModule,
    val coreModule: CoreModule,
    pushModule: PushModule,
    val pushGatewayServiceModule: PushGatewayServiceModule,
    timeModule: CoreModule,
    rafFlavoredDataModule: RafFlavoredDataModule,
    rateAppModule: RateAppModule,
    val networkModule: NetworkModule,
    schedulersModule: SchedulersModule,
    spareModule: SharedModule,
    browserModule: BrowserModule,
    parserModule: ParserModule,
    flagsDataModule: FlagsDataModule,
    attributionModule: SharedModule,
) : AccountUiDependencies, AppShellDependencies, BettingDependencies, BankingDependencies, BonusDependencies,
    CasinoUiDependencies, CashierDependencies, ConsentDependencies, ContactDependencies, ContactUiDependencies,
    DeepLinksDependencies, EventsDependencies, FavouritesDependencies, GamingDependencies, HomeDependencies,
    InboxDependencies, KycDependencies, LimitsDependencies, LiveDependencies, LoginDependencies, LobbyDependencies,
    NotificationsDependencies, OnboardingDependencies, PaymentsDependencies, ProfileUiDependencies,
    PromosDependencies, RewardsDependencies, SearchDependencies, SportsDependencies, SplashDependencies,
    VirtualsDependencies, CoreDependencies {

    // Refers to this same instance. It adds no second graph.
    val component: AppComponent = this
    val retrofitFactory: RetrofitFactory
    val accountApiServiceProvider: InstanceProvider<AccountApiService>
    val appNameProvider: InstanceProvider<String>
    val contextProvider: InstanceProvider<Context>
    val appVersionProvider: InstanceProvider<String>
    val appStateProvider: InstanceProvider<AppState>
    val featuresApiServiceProvider: InstanceProvider<FeaturesApiService>
    val resourcesProvider: InstanceProvider<ResourceProvider>
    val oddsConverterProvider: InstanceProvider<OddsConverter>
    val clockProvider: InstanceProvider<Clock>
    val httpClientProvider: InstanceProvider<HttpClient>
    val secureLocalStorageProvider: InstanceProvider<SecureLocalStorage>
    val trackDataProvider: InstanceProvider<TrackData>
    val webSocketServiceProvider: InstanceProvider<WebSocketService>
    val comparableVersionProvider: InstanceProvider<ComparableVersion>
    val featureFlagFactory: FeatureFlagFactory
    val flagsRepositoryProvider: InstanceProvider<FlagsRepository>
    val flagsControllerProvider: InstanceProvider<FlagsController>
    val localStorageFactory: LocalStorageFactory
    val appScopeProvider: InstanceProvider<ApplicationScope>
    val applicationIdProvider: InstanceProvider<String>
    val appPreferencesProvider: InstanceProvider<AppPreferences>
    val networkStatusProvider: InstanceProvider<NetworkStatus>
    val accountManagerProxyFactory: AccountManagerProxyFactory
    val networkMonitorProvider: InstanceProvider<NetworkMonitor>
    val contactUsServiceProvider: InstanceProvider<ContactUsService>
    val supportConfigProvider: InstanceProvider<SupportConfig>
    val pushGatewayOutcomesProvider: InstanceProvider<PushGatewayOutcomes>
    val rateAppConfigProvider: InstanceProvider<RateAppConfig>
    val rateTheAppControllerProvider: InstanceProvider<RateTheAppController>
    val deviceDetailsProvider: InstanceProvider<DeviceDetails>
    val acquisitionImageHelperProvider: InstanceProvider<AcquisitionImageHelper>
    val attributionTrackProvider: InstanceProvider<AttributionTrack>
    val deviceStorageProvider: InstanceProvider<DeviceStorage>
    val dimensionDataUtilsProvider: InstanceProvider<DimensionDataUtils>
    val analyticsTrackerProvider: InstanceProvider<AnalyticsTracker>
    val serializerProvider: InstanceProvider<Serializer>
    val repositoryStateFactory: CasinoApiServiceFactory
    val flagsControllerFactory: FlagsControllerFactory
    val attributionIdProvider: InstanceProvider<String>
    val defaultHttpClientProvider: InstanceProvider<HttpClient>
    val uiSettingsProvider: InstanceProvider<UiSettings>
    val userSessionProvider: InstanceProvider<UserSession>
    val gameAvailabilityFactory: GameAvailabilityFactory
    val casinoGameLauncherApiServiceProvider: InstanceProvider<CasinoGameLauncherApiService>
    val gameUrlRequestMapperProvider: InstanceProvider<Mapper<GetGameUrlInput, GameUrlRequestModel>>
    val gameUrlRepositoryProvider: InstanceProvider<GameUrlRepository>
    val gameLauncherProvider: InstanceProvider<GameLauncher>
    val remoteDataSourceFactory: RemoteDataSourceFactory
    val accountCtaProcessorProvider: InstanceProvider<AccountCtaProcessor>
    val sessionObserverProvider: InstanceProvider<SessionObserver>
    val featureGateProvider: InstanceProvider<FeatureGate>
    val navigatorProvider: InstanceProvider<Navigator>
    val casinoLobbyProvider: InstanceProvider<CasinoLobbyEntry>
    val legalInfoProvider: InstanceProvider<LegalInfo>
    val settingsEntryProvider: InstanceProvider<SettingsEntry>
    val helpEntryProvider: InstanceProvider<HelpEntry>
    val contactEntryProvider: InstanceProvider<ContactEntry>
    val menuEntryProvider: InstanceProvider<MenuEntry>
    val loginActionProvider: InstanceProvider<LoginAction>
    val logoutActionProvider: InstanceProvider<LogoutAction>
    val registrationActionProvider: InstanceProvider<RegistrationAction>
    val depositActionProvider: InstanceProvider<DepositAction>
    val accountActionsProvider: InstanceProvider<AccountActions>
    val codeBreakerEntryProvider: InstanceProvider<CodeBreakerEntry>
    val walletEntryProvider: InstanceProvider<WalletEntry>
    val promotionsEntryProvider: InstanceProvider<PromotionsEntry>
    val brandingEntryProvider: InstanceProvider<BrandingEntry>
    val signOutEntryProvider: InstanceProvider<SignOutEntry>
    val profileEntryProvider: InstanceProvider<ProfileEntry>
    val signUpEntryProvider: InstanceProvider<SignUpEntry>
    val bottomBarServiceProvider: InstanceProvider<BottomBarService>
    val bottomBarRepositoryProvider: InstanceProvider<BottomBarRepository>
    val bottomBarStateProvider: InstanceProvider<BottomBarState>
    val bottomBarItemsFactory: BottomBarItemsFactory
    val pushGatewayServiceFactory: PushGatewayServiceModule_ProvidePushGatewayServiceFactory
    val ctcRetrofitServiceProvider: InstanceProvider<CtcRetrofitService>
    val offersRepositoryProvider: InstanceProvider<OffersRepository>
    val offersStreamProvider: InstanceProvider<OffersStream>
    val offersUpdaterProvider: InstanceProvider<OffersUpdater>
    val busFactory: BusFactory
    val offersLoaderProvider: InstanceProvider<OffersLoader>
    val offersReaderProvider: InstanceProvider<OffersReader>
    val offersCounterProvider: InstanceProvider<OffersCounter>
    val offersNotifierProvider: InstanceProvider<OffersNotifier>
    val offersMarkerProvider: InstanceProvider<OffersMarker>
    val raf2ApiServiceProvider: InstanceProvider<Raf2ApiService>
    val greetingMapperFactory: RafFlavoredDataModule_GreetingMapperFactory
    val rafRepositoryProvider: InstanceProvider<RafRepository>
    val referralLinkProvider: InstanceProvider<ReferralLink>
    val referralStatusProvider: InstanceProvider<ReferralStatus>
    val referralGreetingProvider: InstanceProvider<ReferralGreeting>

    // Each val must be assigned before a later factory reads it, and Kotlin rejects reading an
    // unassigned val here. A line can therefore only move to a place below every provider it
    // takes. Factories that receive the same provider object share it; passing a freshly built
    // provider instead would split that sharing.
    init {
        // The single retrofitFactory is handed to the factories for the account, features, network
        // status, contact, remote service, casino launcher, bottom bar, ctc, offers and RAF
        // services.
        retrofitFactory = RetrofitFactory(networkModule, 3)
        accountApiServiceProvider = ScopedProviders.cached(AccountApiServiceFactory(applicationModule, retrofitFactory))
        appNameProvider = ScopedProviders.cached(AppNameFactory())
        contextProvider = ScopedProviders.cached(ContextFactory(applicationModule, 3))
        appVersionProvider = ScopedProviders.cached(AppVersionFactory(applicationModule, contextProvider))
        val platformProvider = ScopedProviders.cached(PlatformFactory())
        // appState is built from app name, version and platform. userSessionProvider reads it, and
        // sessionObserverProvider reads userSession, so these three must keep this order.
        appStateProvider = ScopedProviders.cached(
            AppStateFactory(applicationModule, appNameProvider, appVersionProvider, platformProvider)
        )
        featuresApiServiceProvider = ScopedProviders.cached(FeaturesApiServiceFactory(applicationModule, retrofitFactory))
        resourcesProvider = ScopedProviders.cached(ResourceProviderFactory(applicationModule, contextProvider, 5))
        oddsConverterProvider = ScopedProviders.cached(OddsConverterFactory(oddsModule, 4))
        val clockSourceProvider = ScopedProviders.cached(ClockSourceFactory.Holder.INSTANCE)
        // The clock is built on top of clockSourceProvider rather than creating its own source.
        clockProvider = ScopedProviders.cached(ClockFactory(timeModule, clockSourceProvider, 0))
        httpClientProvider = ScopedProviders.cached(HttpClientFactory())
        secureLocalStorageProvider = ScopedProviders.cached(SecureLocalStorageFactory(applicationModule, contextProvider, 3))
        trackDataProvider = ScopedProviders.cached(FeatureFlagFactory(applicationModule, 4))
        // webSocketServiceProvider feeds the push status, push gateway outcomes and events, and
        // the bottom bar bet updates. It must stay above all of them.
        webSocketServiceProvider = ScopedProviders.cached(WebSocketServiceFactory(pushModule))
        comparableVersionProvider = ScopedProviders.cached(ComparableVersionFactory())
        // Kept as a bare factory, not wrapped, because four factories take it directly: flags
        // repository, flags controller, account resources and feature gate.
        featureFlagFactory = FeatureFlagFactory(featureFlagModule, 0)
        flagsRepositoryProvider = ScopedProviders.cached(FlagsRepositoryFactory(featureFlagModule, featureFlagFactory))
        flagsControllerProvider = ScopedProviders.cached(FlagsControllerFactory(featureFlagModule, featureFlagFactory))
        localStorageFactory = LocalStorageFactory(storageModule, 4)
        ScopedProviders.cached(SessionFactory(timeModule, localStorageFactory, 0))
        appScopeProvider = ScopedProviders.cached(AppScopeFactory())
        applicationIdProvider = ScopedProviders.cached(ApplicationIdFactory())
        appPreferencesProvider = ScopedProviders.cached(AppPreferencesFactory(applicationModule, contextProvider, 5))
        // Two status sources feed the network monitor. One is built from retrofitFactory and the
        // other from webSocketServiceProvider. The monitor also takes accountManagerProxyFactory,
        // so all three must be assigned before it.
        val networkStatusServiceProvider =
            ScopedProviders.cached(NetworkStatusServiceFactory(connectivityPushModule, retrofitFactory))
        networkStatusProvider =
            ScopedProviders.cached(LocalStorageFactory(connectivityPushModule, networkStatusServiceProvider))
        val pushStatusProvider =
            ScopedProviders.cached(CasinoApiServiceFactory(connectivityPushModule, webSocketServiceProvider, 4))
        // This one factory is shared by the network monitor, repository state, account actions,
        // bottom bar state, the offers providers and the referral providers.
        accountManagerProxyFactory = AccountManagerProxyFactory(accountManagerModule, 3)
        networkMonitorProvider = ScopedProviders.cached(
            NetworkMonitorFactory(monitorModule, networkStatusProvider, pushStatusProvider, accountManagerProxyFactory)
        )
        // contactModule and supportModule are separate instances of the same type. The contact
        // service also needs retrofitFactory, while the support config is built from its module
        // alone.
        contactUsServiceProvider = ScopedProviders.cached(ContactUsServiceFactory(contactModule, retrofitFactory, 2))
        supportConfigProvider = ScopedProviders.cached(ContactUsServiceFactory(supportModule))
        pushGatewayOutcomesProvider = ScopedProviders.cached(
            PushGatewayOutcomesFactory(pushModule, webSocketServiceProvider, applicationIdProvider)
        )
        val startupMapperProvider = ScopedProviders.cached(GameUrlRequestMapperFactory(timeModule, 0))
        ScopedProviders.cached(StartupTaskFactory(timeModule, contextProvider, startupMapperProvider, 0))
        // The rate-the-app controller reads the config, its storage provider and
        // localStorageFactory. The offers updater later takes this controller too, so it has to be
        // built first.
        rateAppConfigProvider = ScopedProviders.cached(RateAppConfigFactory(rateAppModule, 1))
        val rateAppStorageProvider = ScopedProviders.cached(RateAppStorageFactory(rateAppModule, localStorageFactory))
        rateTheAppControllerProvider = ScopedProviders.cached(
            RateTheAppControllerFactory(rateAppModule, localStorageFactory, rateAppConfigProvider, rateAppStorageProvider)
        )
        ScopedProviders.cached(SchedulerFactory(schedulersModule, 2))
        deviceDetailsProvider = ScopedProviders.cached(DeviceDetailsFactory(applicationModule, 1))
        acquisitionImageHelperProvider = ScopedProviders.cached(AcquisitionImageHelperFactory(applicationModule, 0))
        attributionTrackProvider = ScopedProviders.cached(AttributionTrackFactory(attributionModule, contextProvider, 0))
        deviceStorageProvider = ScopedProviders.cached(DeviceStorageFactory(applicationModule, contextProvider, 5))
        val dimensionSourceProvider = ScopedProviders.cached(DimensionSourceFactory())
        dimensionDataUtilsProvider =
            ScopedProviders.cached(DimensionDataUtilsFactory(applicationModule, dimensionSourceProvider, 4))
        analyticsTrackerProvider = ScopedProviders.cached(AnalyticsTrackerFactory(attributionModule, contextProvider, 1))
        serializerProvider = ScopedProviders.cached(SerializerFactory())
        // Chain: remote service, then data source, then a lazily held repository.
        // repositoryStateFactory pairs that repository with the account manager proxy, and the
        // aggregate and offer images reuse it.
        val remoteServiceFactory = RemoteServiceFactory(serviceModule, retrofitFactory, 6)
        val serviceDataSourceFactory = RemoteDataSourceFactory(remoteServiceFactory, 5)
        val remoteRepositoryProvider =
            LazyProviders.cached(RemoteRepositoryFactory(serviceModule, serviceDataSourceFactory, 2))
        repositoryStateFactory = CasinoApiServiceFactory(remoteRepositoryProvider, accountManagerProxyFactory)
        val aggregateOddsProvider = LazyProviders.cached(OddsConverterFactory(aggregateModule, 3))
        // This is built from accountModule, while flagsControllerProvider is built from
        // featureFlagModule. They are two separate sources. This one goes to the aggregate, game
        // availability, game launcher, account CTA processor and feature gate.
        flagsControllerFactory = FlagsControllerFactory(accountModule, 2)
        val aggregateProvider = LazyProviders.cached(
            AggregateFactory(aggregateModule, repositoryStateFactory, aggregateOddsProvider, flagsControllerFactory)
        )
        LazyProviders.cached(OffersStreamFactory(aggregateModule, aggregateProvider, 3))
        ScopedProviders.cached(PushGatewayEventsFactory(pushModule, webSocketServiceProvider, applicationIdProvider))
        // Reads attributionTrackProvider, so it must stay below that assignment.
        attributionIdProvider = ScopedProviders.cached(
            AttributionIdFactory(attributionModule, contextProvider, attributionTrackProvider, 0)
        )
        defaultHttpClientProvider = ScopedProviders.cached(DefaultHttpClientFactory())
        uiSettingsProvider = ScopedProviders.cached(UiSettingsFactory.Holder.INSTANCE)
        userSessionProvider = ScopedProviders.cached(UserSessionFactory(accountModule, appStateProvider, 0))
        gameAvailabilityFactory = GameAvailabilityFactory(casinoModule, flagsControllerFactory, 1)
        // The game URL repository and game details both take this launcher API service provider,
        // so they share one provider.
        casinoGameLauncherApiServiceProvider =
            LazyProviders.cached(CasinoApiServiceFactory(casinoModule, retrofitFactory, 0))
        gameUrlRequestMapperProvider = LazyProviders.cached(GameUrlRequestMapperFactory(casinoModule, 3))
        val casinoSchedulerProvider = LazyProviders.cached(SchedulerFactory(casinoModule, 0))
        gameUrlRepositoryProvider = LazyProviders.cached(
            GameUrlRepositoryFactory(
                casinoModule,
                casinoGameLauncherApiServiceProvider,
                gameUrlRequestMapperProvider,
                casinoSchedulerProvider
            )
        )
        val gameSessionProvider = LazyProviders.cached(GameSessionFactory(casinoModule, 1))
        val gameDetailsProvider = LazyProviders.cached(
            GameDetailsFactory(casinoModule, casinoGameLauncherApiServiceProvider, gameSessionProvider)
        )
        // The launch handler reads gameLauncherProvider, and the casino lobby entry takes the
        // launch handler. Game launcher, launch handler and lobby must keep this order.
        gameLauncherProvider = LazyProviders.cached(
            GameLauncherFactory(
                casinoModule,
                gameAvailabilityFactory,
                gameUrlRepositoryProvider,
                gameDetailsProvider,
                flagsControllerFactory,
                1
            )
        )
        // Shared by the account CTA processor and account actions.
        remoteDataSourceFactory = RemoteDataSourceFactory(accountModule, 3)
        accountCtaProcessorProvider = ScopedProviders.cached(
            AccountCtaProcessorFactory(accountModule, remoteDataSourceFactory, localStorageFactory, flagsControllerFactory)
        )
        sessionObserverProvider = ScopedProviders.cached(SessionObserverFactory(accountModule, userSessionProvider, 1))
        val accountResourcesProvider =
            ScopedProviders.cached(ResourceProviderFactory(accountModule, featureFlagFactory, 3))
        featureGateProvider = ScopedProviders.cached(
            FeatureGateFactory(accountModule, accountResourcesProvider, featureFlagFactory, flagsControllerFactory)
        )
        val navigationProvider = ScopedProviders.cached(NavigationFactory(accountModule, 0))
        navigatorProvider = ScopedProviders.cached(NavigatorFactory(accountModule, navigationProvider, 1))
        val launchHandlerProvider = ScopedProviders.cached(LaunchHandlerFactory(accountModule, gameLauncherProvider, 5))
        casinoLobbyProvider = ScopedProviders.cached(CasinoLobbyFactory(accountModule, launchHandlerProvider))
        legalInfoProvider = ScopedProviders.cached(FlagsRepositoryFactory(accountModule, 2))
        val settingsAttributionProvider =
            ScopedProviders.cached(AttributionTrackFactory(accountModule, localStorageFactory, 1))
        settingsEntryProvider = ScopedProviders.cached(SettingsEntryFactory(accountModule, settingsAttributionProvider))
        helpEntryProvider = ScopedProviders.cached(ContextHelperFactory(accountModule, 1))
        val contentSessionFactory = GameSessionFactory(contentModule, contextProvider)
        contactEntryProvider = ScopedProviders.cached(ContactUsServiceFactory(accountModule, contentSessionFactory, 0))
        menuEntryProvider = ScopedProviders.cached(BottomBarItemsFactory(accountModule, 0))
        loginActionProvider = ScopedProviders.cached(LocalStorageFactory(accountModule, 1))
        logoutActionProvider = ScopedProviders.cached(GameSessionFactory(accountModule, 2))
        val contextHelperFactory = ContextHelperFactory(contextProvider, 3)
        registrationActionProvider =
            ScopedProviders.cached(RegistrationActionFactory(accountModule, contextHelperFactory, 1))
        depositActionProvider = ScopedProviders.cached(GameUrlRequestMapperFactory(accountModule, 5))
        // Bundles the login, logout, registration and deposit providers. The same deposit provider
        // also feeds the wallet entry, logout feeds the sign-out entry, and registration feeds the
        // sign-up entry. Each action provider is therefore shared with its entry.
        accountActionsProvider = ScopedProviders.cached(
            AccountActionsFactory(
                accountModule,
                loginActionProvider,
                logoutActionProvider,
                registrationActionProvider,
                remoteDataSourceFactory,
                depositActionProvider,
                accountManagerProxyFactory
            )
        )
        val ctcServiceProvider = ScopedProviders.cached(CtcServiceFactory(accountModule, 2))
        codeBreakerEntryProvider = ScopedProviders.cached(CodeBreakerFactory(accountModule, ctcServiceProvider, 2))
        walletEntryProvider = ScopedProviders.cached(RemoteServiceFactory(accountModule, depositActionProvider, 5))
        val resourceLoaderProvider = ScopedProviders.cached(ResourceLoaderFactory(accountModule, contextProvider, 4))
        promotionsEntryProvider = ScopedProviders.cached(PromotionsEntryFactory(accountModule, resourceLoaderProvider))
        val assetLoaderProvider = ScopedProviders.cached(AssetLoaderFactory(accountModule, contextProvider, 2))
        brandingEntryProvider = ScopedProviders.cached(BrandingEntryFactory(accountModule, assetLoaderProvider))
        signOutEntryProvider = ScopedProviders.cached(CasinoApiServiceFactory(accountModule, logoutActionProvider, 1))
        profileEntryProvider = ScopedProviders.cached(AccountManagerProxyFactory(accountModule, 0))
        signUpEntryProvider =
            ScopedProviders.cached(GameAvailabilityFactory(accountModule, registrationActionProvider, 2))
        bottomBarServiceProvider =
            LazyProviders.cached(BottomBarDataModule_BottomBarServiceFactory.create(retrofitFactory))
        // The repository takes the bottom bar service plus bet updates drawn from
        // webSocketServiceProvider. Bottom bar state and items both read this same repository
        // provider.
        bottomBarRepositoryProvider = LazyProviders.cached(
            BottomBarRepository_Factory.create(
                bottomBarServiceProvider,
                LazyProviders.cached(BottomBarDataModule_GatewayBetUpdatesFactory.create(webSocketServiceProvider))
            )
        )
        bottomBarStateProvider = LazyProviders.cached(
            BottomBarStateFactory(accountManagerProxyFactory, bottomBarRepositoryProvider, 0)
        )
        bottomBarItemsFactory = BottomBarItemsFactory(bottomBarRepositoryProvider, 1)
        pushGatewayServiceFactory =
            PushGatewayServiceModule_ProvidePushGatewayServiceFactory.create(pushGatewayServiceModule)
        ctcRetrofitServiceProvider = LazyProviders.cached(CtcServiceFactory(ctcServiceModule, retrofitFactory))
        // One offers repository provider is shared by stream, updater, loader, reader, counter and
        // marker. The updater also takes rateTheAppControllerProvider.
        offersRepositoryProvider = LazyProviders.cached(
            OffersRepository_Factory.create(LazyProviders.cached(OffersDataModule_ServiceFactory.create(retrofitFactory)))
        )
        offersStreamProvider =
            LazyProviders.cached(OffersStreamFactory(offersRepositoryProvider, accountManagerProxyFactory))
        offersUpdaterProvider = LazyProviders.cached(
            OffersUpdaterFactory(offersRepositoryProvider, accountManagerProxyFactory, rateTheAppControllerProvider)
        )
        busFactory = BusFactory(applicationModule, 4)
        val offerImagesProvider =
            LazyProviders.cached(OfferImagesFactory(accountManagerProxyFactory, repositoryStateFactory, 3))
        offersLoaderProvider = LazyProviders.cached(
            OffersLoaderFactory(offersRepositoryProvider, accountManagerProxyFactory, offerImagesProvider)
        )
        offersReaderProvider = LazyProviders.cached(OffersReaderFactory(offersRepositoryProvider, 3))
        offersCounterProvider =
            LazyProviders.cached(UserSessionFactory(offersRepositoryProvider, accountManagerProxyFactory))
        // Built from busFactory and push gateway outcomes, with no offers repository involved.
        offersNotifierProvider =
            LazyProviders.cached(LaunchHandlerFactory(busFactory, pushGatewayOutcomesProvider, 8))
        offersMarkerProvider =
            LazyProviders.cached(AttributionTrackFactory(offersRepositoryProvider, accountManagerProxyFactory))
        raf2ApiServiceProvider = LazyProviders.cached(RafDataModule_RafApiServiceFactory.create(retrofitFactory))
        greetingMapperFactory = RafFlavoredDataModule_GreetingMapperFactory.create(rafFlavoredDataModule)
        // Combines the RAF API service with the greeting mapper and the registration date pattern,
        // both from rafFlavoredDataModule. Referral link, status and greeting all read this one
        // repository provider.
        rafRepositoryProvider = LazyProviders.cached(
            RafRepository_Factory.create(
                raf2ApiServiceProvider,
                greetingMapperFactory,
                RafFlavoredDataModule_RegistrationDatePatternFactory.create(rafFlavoredDataModule)
            )
        )
        referralLinkProvider =
            LazyProviders.cached(ReferralLinkFactory(rafRepositoryProvider, accountManagerProxyFactory, 1))
        referralStatusProvider =
            LazyProviders.cached(RemoteServiceFactory(rafRepositoryProvider, accountManagerProxyFactory))
        referralGreetingProvider = LazyProviders.cached(RetrofitFactory(rafRepositoryProvider, 2))
    }

    override fun flagsController(): FlagsController {
        return flagsControllerProvider.get()
    }

    override fun deviceDetails(): DeviceDetails {
        return deviceDetailsProvider.get()
    }

    override fun flagsRepository(): FlagsRepository {
        return flagsRepositoryProvider.get()
    }

    override fun defaultHttpClient(): HttpClient {
        return defaultHttpClientProvider.get()
    }

    override fun featuresApiService(): FeaturesApiService {
        return featuresApiServiceProvider.get()
    }

    // Goes to storageModule on every call instead of through localStorageFactory. Whether callers
    // share an instance is up to the module.
    override fun localStorage(): LocalStorage {
        return LocalStorageFactory.localStorage(storageModule)
    }

    override fun analyticsTracker(): AnalyticsTracker {
        return analyticsTrackerProvider.get()
    }

    override fun userSession(): UserSession {
        return userSessionProvider.get()
    }

    override fun acquisitionImageHelper(): AcquisitionImageHelper {
        return acquisitionImageHelperProvider.get()
    }

    override fun intercomApi(): IntercomApi {
        return IntercomApiFactory.intercomApi(intercomModule)
    }

    override fun pushGatewayOutcomes(): PushGatewayOutcomes {
        return pushGatewayOutcomesProvider.get()
    }

    // Always returns BackgroundDispatcher.INSTANCE, so every caller gets the same dispatcher
    // object.
    override fun ioDispatcher(): TaskDispatcher {
        val registry = DispatcherRegistry.INSTANCE
        val dispatcher = BackgroundDispatcher.INSTANCE
        ProvisionModule.requireNonNull(dispatcher)
        return dispatcher
    }

    override fun oddsConverter(): OddsConverter {
        return oddsConverterProvider.get()
    }

    override fun attributionId(): String {
        return attributionIdProvider.get()
    }

    // Builds a new AccountSession on every call. The proxy and local storage come from their
    // modules each time, while secure storage and track data come from providers. Any state held
    // in the session object itself is not shared between callers.
    override fun accountSession(): AccountSession {
        val proxy = AccountManagerProxyFactory.accountManagerProxy(accountManagerModule)
        val secureStorage = secureLocalStorageProvider.get()
        val storage = LocalStorageFactory.localStorage(storageModule)
        val trackData = trackDataProvider.get()
        return AccountSession(proxy, secureStorage, storage, trackData)
    }

    // Each call wraps the contact service from its provider in a new data source and repository,
    // together with a proxy taken from the module.
    override fun contactUsRepository(): ContactUsRepository {
        return ContactUsRepository(
            ContactUsDataSource(contactUsServiceProvider.get()),
            AccountManagerProxyFactory.accountManagerProxy(accountManagerModule)
        )
    }

    override fun applicationId(): String {
        return applicationIdProvider.get()
    }

    override fun dimensionDataUtils(): DimensionDataUtils {
        return dimensionDataUtilsProvider.get()
    }

    override fun uiSettings(): UiSettings {
        return uiSettingsProvider.get()
    }

    // Same provider as dimensionDataUtils(), so both interface methods return one instance.
    override fun dimensionUtils(): DimensionDataUtils {
        return dimensionDataUtilsProvider.get()
    }

    // Resolved from the module's own scope when it has one, otherwise from the global root scope.
    override fun legacyService(): LegacyService {
        val module: Any = bridgeModule
        val scope: DependencyScope
        val factory: L_2
        // A module that owns a scope is always used, and the root scope is never consulted for it.
        if (module is ScopeOwner) {
            scope = module.scope()
            factory = K_2.a
        } else {
            scope = GlobalContainer.INSTANCE.get().registry.rootScope
            factory = K_2.a
        }
        // Looked up by class alone, with no qualifier and no parameters. The cast throws if the
        // scope returns null or another type.
        val service = scope.get(
            null,
            null,
            ReflectionHelper.kotlinClass(factory, LegacyService::class.java, scope, "clazz")
        ) as LegacyService
        ProvisionModule.requireNonNull(service)
        return service
    }

    // Same provider as applicationId().
    override fun appId(): String {
        return applicationIdProvider.get()
    }

    override fun supportConfig(): SupportConfig {
        return supportConfigProvider.get()
    }

    // Same provider as pushGatewayOutcomes().
    override fun pushOutcomes(): PushGatewayOutcomes {
        return pushGatewayOutcomesProvider.get()
    }

    // Same provider as analyticsTracker().
    override fun tracker(): AnalyticsTracker {
        return analyticsTrackerProvider.get()
    }

    override fun appPreferences(): AppPreferences {
        return appPreferencesProvider.get()
    }

    // Taken from networkModule on each call, not from retrofitFactory.
    override fun retrofit(): Retrofit {
        return RetrofitFactory.retrofit(networkModule)
    }

    override fun bus(): Bus {
        // Taken from applicationModule on each call, not from busFactory.
        return BusFactory.bus(applicationModule)
    }

    override fun accountManagerProxy(): AccountManagerProxy {
        return AccountManagerProxyFactory.accountManagerProxy(accountManagerModule)
    }

    override fun userPreferences(): UserPreferences {
        return FlagsControllerFactory.userPreferences(accountModule)
    }

    override fun featureFlag(): FeatureFlag {
        return FeatureFlagFactory.featureFlag(featureFlagModule)
    }

    override fun resourceProvider(): ResourceProvider {
        return resourcesProvider.get()
    }

    override fun appState(): AppState {
        return appStateProvider.get()
    }

    override fun getContext(): Context {
        return contextProvider.get()
    }

    // Same module call as localStorage().
    override fun storage(): LocalStorage {
        return LocalStorageFactory.localStorage(storageModule)
    }

    override fun webSocketService(): WebSocketService {
        return webSocketServiceProvider.get()
    }

    override fun accountApiService(): AccountApiService {
        return accountApiServiceProvider.get()
    }

    override fun attributionTrack(): AttributionTrack {
        return attributionTrackProvider.get()
    }

    override fun trackData(): TrackData {
        return trackDataProvider.get()
    }

    override fun secureLocalStorage(): SecureLocalStorage {
        return secureLocalStorageProvider.get()
    }

    // Retrofit.create builds a new service proxy on every call. accountApiService() instead
    // returns an instance from its provider.
    override fun authApiService(): AuthApiService {
        val retrofit = RetrofitFactory.retrofit(networkModule)
        val service = retrofit.create(AuthApiService::class.java)
        ProvisionModule.requireNonNull(service)
        return service
    }

    // Same provider as oddsConverter().
    override fun mibeTra(): OddsConverter {
        return oddsConverterProvider.get()
    }

    // A new FlagState on every call, wrapping the flag read from featureFlagModule.
    override fun flagState(): FlagState {
        val flag = FeatureFlagFactory.featureFlag(featureFlagModule)
        return FlagState(flag)
    }

    override fun rateTheAppController(): RateTheAppController {
        return rateTheAppControllerProvider.get()
    }

    override fun appScope(): ApplicationScope {
        return appScopeProvider.get()
    }

    override fun httpClient(): HttpClient {
        return httpClientProvider.get()
    }

    // Same provider as resourceProvider().
    override fun resources(): ResourceProvider {
        return resourcesProvider.get()
    }

    override fun networkMonitor(): NetworkMonitor {
        return networkMonitorProvider.get()
    }

    // Same module call as accountManagerProxy().
    override fun accountManager(): AccountManagerProxy {
        return AccountManagerProxyFactory.accountManagerProxy(accountManagerModule)
    }

    override fun clock(): Clock {
        return clockProvider.get()
    }

    override fun comparableVersion(): ComparableVersion {
        return comparableVersionProvider.get()
    }

    override fun serializer(): Serializer {
        return serializerProvider.get()
    }

    override fun deviceStorage(): DeviceStorage {
        return deviceStorageProvider.get()
    }
}
