/*
 * Builds the app's object graph by hand with Dagger's DoubleCheck and SingleCheck. The init block
 * turns the constructor's modules into factories and wraps most of them in caching providers,
 * which build their object on the first get() and reuse it after that. Data flows from the modules
 * into factories, then into those caching providers, then out through the many interface
 * accessors. Several accessors are aliases that return one cached object under another type, while
 * others skip the providers and call a static module helper, or build a new object, on each call.
 * The provider fields are the shared state and hold usable values only once init has finished, so
 * the members that read the context are lazy or declared after init.
 */
package app.di

import app.factory2.SaferGamblingCtaHandlerFactory as AccountActionsFactory
import app.factory2.ViewFactory as AccountCtaProcessorFactory
import app.factory2.KoinHolder
import account.BottomBarItemsFactory
import app.factory2.JalvedorFactory as BrandingEntryFactory
import app.factory2.MiscFactory as ContactUsServiceFactory
import account.NavigationFactory
import app.factory2.FeedbackFactory as SettingsEntryFactory
import app.factory2.ServiceFactory as UserSessionFactory
import feature.obrevo.cta.SaferGamblingCtaHandler as AccountActions
import accountapi.AccountApiServiceFactory
import app.staticpages.navigation.StaticPagesNavigatorImpl as DepositAction
import app.callbacks9.ObreVoNavigation as LoginAction
import questionnaire2.QuestionnaireNavigation as LogoutAction
import torvedor.SowNavigator as RegistrationAction
import app.cta2.AndroidNavigation as UserSession
import app.account2.LogoutCleaner as AccountSession
import accountui.AccountUiDependencies
import aggregate.AggregateFactory
import app.analytics2.MeasurementValueProvider
import app.di2.RepositoryFactory
import app.di2.StorageFactory
import app.di9.ModuleServiceFactory
import app.di9.MultiProviderFactory
import app.factory2.ModuleProvider
import app.obrevo.di2.ProvidersFactory
import app.di.factories.PriorityUtils
import app.storage2.KeyValueStore
import app.tracking.AnalyticsTracker
import android.content.Context
import appres.AppPreferencesFactory
import appres.DeviceStorageFactory
import app.di2.ControllerFactory as RateTheAppControllerFactory
import app.di2.MiscFactory as ResourceProviderFactory
import appshell.AppShellDependencies
import di.services.PersonalDetailsServiceFactory as AssetLoaderFactory
import app.di9.ModuleServiceFactory as AttributionTrackFactory
import banking.BankingDependencies
import betting.BettingDependencies
import bonus.BonusDependencies
import bottombar.di.OpenBetsCountUseCase as BottomBarState
import bottombar.di.DependencyProvider as BottomBarStateFactory
import app.jalvedor.cta.CtaHandler as BrandingEntry
import bridge.BridgeModule
import browser.BrowserModule
import build.BuildModule
import bus.ContextFactory
import cache.CacheModule
import cashier.CashierDependencies
import app.di.factories2.ServiceFactory as CasinoApiServiceFactory
import app.di.factories2.OpusPacketProcessor
import app.di.factories2.SearchRepositoryFactory as GameUrlRepositoryFactory
import casino.SchedulerFactory
import casinoentry.CasinoLobbyFactory
import app.casino.navigation.CasinoCtaProcessor as CasinoLobbyEntry
import casinoui.CasinoUiDependencies
import checks.ProvisionModule
import app.di.providers.AppServiceFactory as SessionObserverFactory
import app.cashier2.OffersCtaProcessor as CodeBreakerEntry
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
import com.evdavio.commons.presentation.di.modules.ApiAppNameFactory
import com.evdavio.commons.presentation.di.modules.AppPackageNameFactory
import com.evdavio.commons.presentation.di.modules.AppVersionProvider
import com.evdavio.commons.presentation.di.modules.ApplicationKoinProvider
import com.evdavio.commons.presentation.di.modules.CoroutineScopeProvider
import com.evdavio.commons.presentation.di.modules.DefaultHttpClientFactory
import com.evdavio.commons.presentation.di.modules.ApiBrandIdFactory as DimensionSourceFactory
import com.evdavio.commons.presentation.di.modules.FactoryProvider
import com.evdavio.commons.presentation.di.modules.KoinProvider
import com.evdavio.commons.presentation.di.modules.IntConstantFactory as PlatformFactory
import com.evdavio.commons.presentation.di.modules.PresentationModuleFactory
import com.evdavio.commons.presentation.di.modules.PushGatewayOutcomesFactory
import com.evdavio.commons.presentation.di.modules.PushGatewayProvider
import com.evdavio.commons.presentation.di.modules.PushServiceFactory
import com.evdavio.commons.presentation.di.modules.SchedulersModule
import com.evdavio.commons.presentation.util.helpers.AcquisitionImageHelper
import com.evdavio.commons.presentation.views.custom.Mapper
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.analytics.dimensiondata.DimensionDataUtils
import com.evdavio.core.analytics.trackingtools.attribution.AttributionTrack
import com.evdavio.core.api.PushGatewayServiceModule
import com.evdavio.core.api.PushGatewayServiceModule_ProvidePushGatewayServiceFactory
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import app.storage2.SecurePreferencesStore as SecurePreferences
import com.evdavio.feature.account.ui.navigation.AccountCtaProcessor
import com.evdavio.feature.casino.domain.GameLauncher
import com.evdavio.feature.casino.domain.models.GetGameUrlInput
import com.evdavio.feature.contactus.domain.api.IntercomApi
import com.evdavio.feature.renbelor.casino.domain.api.CtcRetrofitService
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.mibetra.domain.MibeTra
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
import enhanced.outcomes.EnhancedOutcomeManager as NetworkMonitor
import enhanced.outcomes.OutcomeEnhancer
import connectivity.NetworkMonitorFactory
import enhanced.outcomes.EnhancedOffersUsecase as NetworkStatus
import connectivity.NetworkStatusServiceFactory
import consent.ConsentDependencies
import contact.ContactUsDataSource
import contact.ContactUsRepository
import contactdeps.ContactDependencies
import contactdeps.ContactUiDependencies
import app.mytransactions.MyTransactionsCtaHandler as ContactEntry
import content.ContentModule
import core.ClockFactory
import core.CoreDependencies
import analytics.logger.ProductRules
import analytics.logger.ProviderFactory as GameUrlRequestMapperFactory
import analytics.logger.ServiceFactory as SessionFactory
import analytics.logger.ComponentFactory as StartupTaskFactory
import dagger.internal.DoubleCheck
import account.registration.api.StringTransformer
import app.core.DeviceKeyTransformer
import app.factory.PushManager
import app.factory.SingletonFactory
import fraud.FraudService
import dagger.internal.Preconditions
import dagger.internal.SingleCheck
import deeplinks.DeepLinksDependencies
import device.DeviceModule
import devicedetails.DeviceDetailsFactory
import deviceinfo.DeviceDetails
import devicestorage.DeviceStorage
import domain.DomainModule
import app.jalvedor.di2.ServiceFactory2 as ContextHelperFactory
import app.jalvedor.di2.ApiServiceFactory as NavigatorFactory
import app.jalvedor.di2.OffersFactory as OffersLoaderFactory
import entries.PromotionsEntryFactory
import entries.RemoteRepositoryFactory
import events.EventsDependencies
import favourites.FavouritesDependencies
import app.cashier.navigation.CashierCtaHandler as FeatureGate
import features.flags.FeatureFlagTarget as FlagsController
import features.flags.FeatureFlagSource as FlagsRepository
import flags.ComparableVersionFactory
import app.di8.ProviderFactory as FeatureFlagFactory
import app.di8.KoinComponentHolder
import app.di8.ServiceProviderFactory as FlagsControllerFactory
import app.di8.ViewModelProviderFactory as FlagsRepositoryFactory
import flagsdata.FlagsDataModule
import flagsdata.FlagsModule
import flagstate.FlagState
import gamelaunch.GameLauncherFactory
import casinolobby.GetGameUrlUseCase as GameUrlRepository
import gaming.GamingDependencies
import app.cta.navigation.NavigationCtaHandler as HelpEntry
import home.HomeDependencies
import http.HttpClientFactory
import okhttp3.OkHttpClient as HttpClient
import inbox.InboxDependencies
import inject.Provider2
import intercom.IntercomApiFactory
import intercom.IntercomModule
import javax.inject.Provider as InstanceProvider
import kyc.KycDependencies
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import launch.AnalyticsTrackerFactory
import app.di.CoreServiceFactory as LaunchHandlerFactory
import app.di.ApiServiceFactory2 as OfferImagesFactory
import app.di.ServiceFactory as OffersStreamFactory
import app.di.ApiServiceFactory as ResourceLoaderFactory
import legacy.LegacyService
import app.renbelor.RenbeLorCtaHandler as LegalInfo
import limits.LimitsDependencies
import live.LiveDependencies
import lobby.LobbyDependencies
import localstorage.LocalStorageFactory
import login.LoginDependencies
import search.navigation.SearchCtaHandler as MenuEntry
import app.cashout2.CashoutCtaHandler as Navigator
import app.di.factories.UseCaseFactory2 as AppStateFactory
import app.di.factories.PushMarketsFactory as FeatureGateFactory
import app.di.factories.ServiceFactory as GameAvailabilityFactory
import app.di.factories.UseCaseFactory as GameDetailsFactory
import app.di.factories.ServiceFactoryB as ReferralLinkFactory
import app.di.factories.MiscFactory as RemoteDataSourceFactory
import app.di.factories.AppServiceFactory as RemoteServiceFactory
import notifications.NotificationsDependencies
import odds.OddsConverterFactory
import offers.OfferDetailsUseCase as OffersCounter
import offers.DefaultOfferListUseCase as OffersLoader
import offers.DefaultGetWalletListUseCase as OffersMarker
import offers.DefaultBonusCodeOfferUseCase as OffersReader
import offers.DefaultWelcomeOffersUseCase as OffersStream
import offers.DefaultOfferOptInUseCase as OffersUpdater
import offers.OffersViewModelFactory as OffersUpdaterFactory
import app.jalvedor.JalvedorProviderFactory as OffersReaderFactory
import offers.OutcomeUpdatesSource
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import onboarding.OnboardingDependencies
import app.codec.TypeEqualityCheckerV7
import app.chat.ChatServiceSelector
import app.coroutines.AppCoroutineScope
import app.errors2.ErrorMessageProvider
import app.network.connectivity.ConnectivityObserver
import app.network.connectivity.NetworkConnectivityReceiver
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import toast.FeedbackNotifier
import app.callbacks9.MediaCallbacks
import app.storage2.SecureStorage
import providers3.AppDownloader
import features.flags.FeatureFlagSource
import features.flags.FeatureFlagTarget
import parsing.SerializerFactory
import payments.PaymentsDependencies
import preferences.AppPreferences
import app.pelladex.VelderioCtaProcessor as ProfileEntry
import profileui.ProfileUiDependencies
import promos.PromosDependencies
import contactus2.ContactUsCtaHandler as PromotionsEntry
import rating.RateAppModule
import rows.common.NoOpCallback as RateAppConfig
import providers2.MultiProvider as RateAppConfigFactory
import providers2.MultiProvider as RateAppStorageFactory
import app.raf.state.FriendsListStateUseCase as ReferralGreeting
import app.raf.state.RafLaunchStateUseCaseImpl as ReferralLink
import app.raf.state.ReferralPagerImpl as ReferralStatus
import sharing.FeatureFactory as RegistrationActionFactory
import toast.ToastSnackbarNotifier as ResourceProvider
import retrofit2.Retrofit
import rewards.RewardsDependencies
import search.SearchDependencies
import serialization.Serializer
import app.callbacks.ByteUtils
import app.cta2.NavigationCtaProcessor as SessionObserver
import app.feedback.cta.FeedbackCtaHandler as SettingsEntry
import questionnaire2.QuestionnaireCtaHandler as SignOutEntry
import torvedor.TorveDorHandler as SignUpEntry
import splash.SplashDependencies
import sports.SportsDependencies
import startup.StartupModule
import storage.CodeBreakerFactory
import storage.CtcServiceFactory
import storage.GameSessionFactory
import app.di20.KoinComponentImpl
import com.evdavio.commons.presentation.di.modules.ActionInvoker as SupportConfig
import time.Clock
import time.ClockSourceFactory
import app.tracking.QuantumMetricTracker as TrackData
import tracking.TrackingModule
import providers3.UiSettings
import providers3.UiSettingsFactory
import usecase.RetrofitFactory
import cta.CtaProcessorRegistry as UserPreferences
import virtuals.VirtualsDependencies
import app.staticpages.navigation.StaticPagesDetailCtaHandler as WalletEntry
import staticpages2.StaticPagesInjector
import staticpages2.StaticPagesInjectorImpl

/**
 * Root object graph for the app. It builds every provider once in init and serves all the feature
 * dependency interfaces it implements from them. Several parameters share a type: four
 * SharedModule, and two each of ProductRules, ByteUtils, PriorityUtils, MeasurementValueProvider,
 * RateAppModule and s0_2. Swapping two of these by position still compiles but wires the wrong
 * module into every factory that reads it, so pass them by name. Accessors that go back to a
 * module on each call need that parameter kept as a val. Parameters without val can be read only
 * inside init.
 */
class AppComponent(
    val accountManagerModule: KoinProvider,
    provisionModule: ProvisionModule,
    val applicationModule: ApplicationKoinProvider,
    legacyRateAppModule: RateAppModule,
    aggregateModule: SharedModule,
    serviceModule: ByteUtils,
    startupModule: StartupModule,
    val domainModule: DomainModule,
    val buildModule: BuildModule,
    ctcServiceModule: ByteUtils,
    val cacheModule: CacheModule,
    val flagsModule: FlagsModule,
    deviceModule: DeviceModule,
    monitorModule: PriorityUtils,
    connectivityPushModule: MeasurementValueProvider,
    val featureFlagModule: KoinComponentHolder,
    val bridgeModule: BridgeModule,
    casinoModule: OpusPacketProcessor,
    val intercomModule: IntercomModule,
    contactModule: s0_2,
    val storageModule: KoinComponentImpl,
    supportModule: s0_2,
    val trackingModule: TrackingModule,
    contentModule: ContentModule,
    val accountModule: KoinHolder,
    oddsModule: SharedModule,
    val coreModule: ProductRules,
    pushModule: MeasurementValueProvider,
    val pushGatewayServiceModule: PushGatewayServiceModule,
    timeModule: ProductRules,
    rafFlavoredDataModule: RafFlavoredDataModule,
    rateAppModule: RateAppModule,
    val networkModule: PriorityUtils,
    schedulersModule: SchedulersModule,
    spareModule: SharedModule,
    browserModule: BrowserModule,
    val accountApiModule: TypeEqualityCheckerV7,
    flagsDataModule: FlagsDataModule,
    attributionModule: SharedModule,
) : AccountUiDependencies, AppShellDependencies, BettingDependencies, BankingDependencies, BonusDependencies,
    CasinoUiDependencies, CashierDependencies, ConsentDependencies, ContactDependencies, ContactUiDependencies,
    DeepLinksDependencies, EventsDependencies, FavouritesDependencies, GamingDependencies, HomeDependencies,
    InboxDependencies, KycDependencies, LimitsDependencies, LiveDependencies, LoginDependencies, LobbyDependencies,
    NotificationsDependencies, OnboardingDependencies, PaymentsDependencies, ProfileUiDependencies,
    PromosDependencies, RewardsDependencies, SearchDependencies, SportsDependencies, SplashDependencies,
    VirtualsDependencies, CoreDependencies, app.di21.AppComponent, app.di14.AppDependencies, app.di24.AppComponent,
    app.di.component.AppComponent, app.di.component.NetworkComponent, app.network2.NetworkDependencies,
    app.events.BusProvider, app.di.graph.AppDependencies, account3.AccountDependencies, app.di19.AppComponent,
    app.di17.AppDependencies, coredependencies.CoreDependencies, app.dependencies.CoreDependencies,
    core.di.AppDependencies, rdl.RdlDependencies, app.state.AppStateProvider,
    feature.dependencies.FeatureDependencies, dependencies.Dependencies, app.component.AppDependencies, app.di22.AppComponent,
    wiringdependencies.BindingsDependencies, componentdeps.ComponentDependencies, app.di10.AppComponent,
    app.injection.AppDependencies, app.brinerex.di.BrineRexDependencies {

    // Points at this same instance, not a copy. Kotlin runs property initializers and init blocks
    // in the order they appear, so this is set before init runs, while the provider fields below
    // are still unassigned.
    val component: AppComponent = this
    // Kept as a plain factory rather than a caching provider. It feeds the account, features,
    // contact, network status, remote service, casino service and code breaker service factories.
    // It is also cast to InstanceProvider<Retrofit> for the bottom bar, offers and referral
    // service factories, so any reuse of one Retrofit instance is up to RetrofitFactory itself.
    val retrofitFactory: RetrofitFactory
    // These vals have no initializer, so the init block must assign each one exactly once before
    // the constructor returns. Kotlin rejects reading one of them in init before its assignment,
    // and that is what fixes the order of the steps there.
    val accountApiServiceProvider: InstanceProvider<AccountApiService>
    val appNameProvider: InstanceProvider<String>
    val contextProvider: InstanceProvider<Context>
    val appVersionProvider: InstanceProvider<String>
    val appStateProvider: InstanceProvider<AppState>
    val featuresApiServiceProvider: InstanceProvider<FeaturesApiService>
    val resourcesProvider: InstanceProvider<ResourceProvider>
    // One cached converter serves oddsConverter(), mibeTra(), getMibeTra() and getMibeTra2(), so
    // those four return the same object.
    val oddsConverterProvider: InstanceProvider<MibeTra>
    val clockProvider: InstanceProvider<Clock>
    val httpClientProvider: InstanceProvider<HttpClient>
    val secureLocalStorageProvider: InstanceProvider<SecurePreferences>
    val trackDataProvider: InstanceProvider<TrackData>
    val webSocketServiceProvider: InstanceProvider<WebSocketService>
    val comparableVersionProvider: InstanceProvider<ComparableVersion>
    val featureFlagFactory: FeatureFlagFactory
    val flagsRepositoryProvider: InstanceProvider<FlagsRepository>
    val flagsControllerProvider: InstanceProvider<FlagsController>
    val localStorageFactory: LocalStorageFactory
    // Holds the scope that appScope() returns. scope() and getScope() return appCoroutineScope
    // instead, which is a different object built by the lazy delegate below.
    val appScopeProvider: InstanceProvider<CoroutineScope>
    val applicationIdProvider: InstanceProvider<String>
    val appPreferencesProvider: InstanceProvider<AppPreferences>
    val networkStatusProvider: InstanceProvider<NetworkStatus>
    // A plain factory handed to the network monitor, repository state, bottom bar state, offers,
    // referral and account action factories. The accountManagerProxy(), accountManager(),
    // accountSession() and contactUsRepository() accessors do not use it; they call
    // ModuleProvider.resolveAccountManager on accountManagerModule each time.
    val accountManagerProxyFactory: ModuleProvider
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
    // Besides feeding the offer images factory, it is exposed unwrapped through
    // zoneConfigProvider, so readers of that property get this factory, not a caching provider.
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
    internal val casinoLobbyProvider: InstanceProvider<CasinoLobbyEntry>
    val legalInfoProvider: InstanceProvider<LegalInfo>
    val settingsEntryProvider: InstanceProvider<SettingsEntry>
    val helpEntryProvider: InstanceProvider<HelpEntry>
    val contactEntryProvider: InstanceProvider<ContactEntry>
    val menuEntryProvider: InstanceProvider<MenuEntry>
    val loginActionProvider: InstanceProvider<LoginAction>
    // Though internal, these two are shared inside init. The logout action feeds both
    // accountActionsProvider and signOutEntryProvider, and the registration action feeds
    // accountActionsProvider and signUpEntryProvider. DoubleCheck gives both consumers the same
    // instance.
    internal val logoutActionProvider: InstanceProvider<LogoutAction>
    internal val registrationActionProvider: InstanceProvider<RegistrationAction>
    val depositActionProvider: InstanceProvider<DepositAction>
    val accountActionsProvider: InstanceProvider<AccountActions>
    val codeBreakerEntryProvider: InstanceProvider<CodeBreakerEntry>
    val walletEntryProvider: InstanceProvider<WalletEntry>
    val promotionsEntryProvider: InstanceProvider<PromotionsEntry>
    val brandingEntryProvider: InstanceProvider<BrandingEntry>
    internal val signOutEntryProvider: InstanceProvider<SignOutEntry>
    internal val profileEntryProvider: InstanceProvider<ProfileEntry>
    internal val signUpEntryProvider: InstanceProvider<SignUpEntry>
    val bottomBarServiceProvider: InstanceProvider<BottomBarService>
    val bottomBarRepositoryProvider: InstanceProvider<BottomBarRepository>
    val bottomBarStateProvider: InstanceProvider<BottomBarState>
    // A plain factory over the bottom bar repository provider. Because that provider is cached,
    // this factory and bottomBarStateProvider read the same repository.
    val bottomBarItemsFactory: BottomBarItemsFactory
    // Not cached: it is the factory returned by the module's static create, stored as is.
    val pushGatewayServiceFactory: PushGatewayServiceModule_ProvidePushGatewayServiceFactory
    internal val ctcRetrofitServiceProvider: InstanceProvider<CtcRetrofitService>
    val offersRepositoryProvider: InstanceProvider<OffersRepository>
    val offersStreamProvider: InstanceProvider<OffersStream>
    val offersUpdaterProvider: InstanceProvider<OffersUpdater>
    val busFactory: ProvidersFactory
    val offersLoaderProvider: InstanceProvider<OffersLoader>
    val offersReaderProvider: InstanceProvider<OffersReader>
    val offersCounterProvider: InstanceProvider<OffersCounter>
    val offersNotifierProvider: InstanceProvider<OutcomeUpdatesSource>
    val offersMarkerProvider: InstanceProvider<OffersMarker>
    val raf2ApiServiceProvider: InstanceProvider<Raf2ApiService>
    // Stored as the bare factory and also passed, with no caching wrapper, to the referral
    // repository factory.
    val greetingMapperFactory: RafFlavoredDataModule_GreetingMapperFactory
    val rafRepositoryProvider: InstanceProvider<RafRepository>
    val referralLinkProvider: InstanceProvider<ReferralLink>
    val referralStatusProvider: InstanceProvider<ReferralStatus>
    internal val referralGreetingProvider: InstanceProvider<ReferralGreeting>

    // Read by the view-model component (AppComponent2): the renbelor zone's banners come from the
    // banners use case provider; the cashier state is read from the app state alone.
    val trackingConfigProvider: TrackingModule get() = trackingModule
    // Returns the same factory object on each read; it has a value only after init has assigned
    // repositoryStateFactory.
    val zoneConfigProvider: InstanceProvider<*> get() = repositoryStateFactory
    // Always null: a val set to null with no other assignment, so any reader has to handle the
    // null.
    val cashierModule: Any? = null

    // Read by the feature components through their views of this component (getX members below).
    val uiSchedulerProvider: InstanceProvider<Scheduler>
    // Built before dimensionDataUtilsProvider, which takes it as input, so getApiBrandId() and the
    // dimension data utilities share one cached string.
    val apiBrandIdProvider: InstanceProvider<String>
    // Kotlin's lazy with no arguments is synchronized, so even concurrent first calls to scope()
    // or getScope() see one AppCoroutineScope per component.
    private val appCoroutineScope by lazy { AppCoroutineScope() }
    // Lazy because getContext() reads contextProvider, which init assigns. The receiver is built
    // on the first getAttributionEvents() call, and that call pulls the Context through its
    // DoubleCheck provider if nothing has yet.
    private val connectivityObserver by lazy { NetworkConnectivityReceiver(getContext()) }
    // Created on the first getSessionTracker() call and returned unchanged after that.
    private val appDownloader by lazy { AppDownloader() }

    // DoubleCheck.provider and SingleCheck.provider only wrap a factory; the wrapped object is
    // built on the first get(). DoubleCheck runs the factory at most once under a lock.
    // SingleCheck takes no lock and may run it more than once when threads race, keeping one
    // result. Either way, later get() calls return the cached object.
    init {
        // Assigned first because most service factories below take it.
        retrofitFactory = RetrofitFactory(networkModule, 3)
        // Example: the first accountApiService() call makes the factory build the service, and a
        // later getAccountApiService() call returns that same object without building it again.
        accountApiServiceProvider = DoubleCheck.provider(
            AccountApiServiceFactory(applicationModule, retrofitFactory)
        ) as InstanceProvider<AccountApiService>
        appNameProvider = DoubleCheck.provider(ApiAppNameFactory()) as InstanceProvider<String>
        // The context must be assigned before the version, resources, secure storage, preferences,
        // device storage, attribution, analytics and several account providers, each of which
        // takes contextProvider.
        contextProvider = DoubleCheck.provider(ContextFactory(applicationModule, 3)) as InstanceProvider<Context>
        // The cast to Provider2 is checked at run time, so the provider object that DoubleCheck
        // returns must also implement Provider2, or init stops with a ClassCastException.
        appVersionProvider = DoubleCheck.provider(
            AppVersionProvider(applicationModule, contextProvider as Provider2)
        ) as InstanceProvider<String>
        // A local, because only appStateProvider reads it; it is still cached, so the platform
        // value is computed once.
        val platformProvider = DoubleCheck.provider(PlatformFactory())
        // AppState combines the app name, version and platform providers, so those three are
        // assigned first. userSessionProvider is later built from this provider.
        appStateProvider = DoubleCheck.provider(
            AppStateFactory(applicationModule, appNameProvider, appVersionProvider, platformProvider)
        ) as InstanceProvider<AppState>
        featuresApiServiceProvider = DoubleCheck.provider(
            FactoryProvider(applicationModule, retrofitFactory)
        ) as InstanceProvider<FeaturesApiService>
        resourcesProvider = DoubleCheck.provider(
            ResourceProviderFactory(applicationModule, contextProvider, 5)
        ) as InstanceProvider<ResourceProvider>
        oddsConverterProvider = DoubleCheck.provider(OddsConverterFactory(oddsModule, 4)) as InstanceProvider<MibeTra>
        // The clock source comes from a shared holder instance, and timeModule turns it into the
        // Clock that clock() returns.
        val clockSourceProvider = DoubleCheck.provider(ClockSourceFactory.Holder.INSTANCE)
        clockProvider =
            DoubleCheck.provider(ClockFactory(timeModule, clockSourceProvider, 0)) as InstanceProvider<Clock>
        httpClientProvider = DoubleCheck.provider(HttpClientFactory()) as InstanceProvider<HttpClient>
        secureLocalStorageProvider = DoubleCheck.provider(
            StorageFactory(applicationModule, contextProvider, 3)
        ) as InstanceProvider<SecurePreferences>
        trackDataProvider =
            DoubleCheck.provider(FeatureFlagFactory(applicationModule, 4)) as InstanceProvider<TrackData>
        webSocketServiceProvider =
            DoubleCheck.provider(PushServiceFactory(pushModule)) as InstanceProvider<WebSocketService>
        comparableVersionProvider =
            DoubleCheck.provider(ComparableVersionFactory()) as InstanceProvider<ComparableVersion>
        // Plain, not cached. The flags repository, flags controller, account resources and feature
        // gate factories all receive this same factory object.
        featureFlagFactory = FeatureFlagFactory(featureFlagModule, 0)
        flagsRepositoryProvider = DoubleCheck.provider(
            FlagsRepositoryFactory(featureFlagModule, featureFlagFactory)
        ) as InstanceProvider<FlagsRepository>
        flagsControllerProvider = DoubleCheck.provider(
            FlagsControllerFactory(featureFlagModule, featureFlagFactory)
        ) as InstanceProvider<FlagsController>
        // A plain factory over storageModule for the rate-the-app, account CTA and settings
        // attribution factories. The localStorage(), storage() and related accessors do not use
        // it; they call LocalStorageFactory.provideLocalStorage(storageModule) each time.
        localStorageFactory = LocalStorageFactory(storageModule, 4)
        DoubleCheck.provider(SessionFactory(timeModule, localStorageFactory, 0))
        appScopeProvider = DoubleCheck.provider(CoroutineScopeProvider()) as InstanceProvider<CoroutineScope>
        applicationIdProvider = DoubleCheck.provider(AppPackageNameFactory()) as InstanceProvider<String>
        appPreferencesProvider = DoubleCheck.provider(
            AppPreferencesFactory(applicationModule, contextProvider, 5)
        ) as InstanceProvider<AppPreferences>
        // Network status is built in two steps from connectivityPushModule: first a service over
        // retrofitFactory, then a status object over that service.
        val networkStatusServiceProvider =
            DoubleCheck.provider(NetworkStatusServiceFactory(connectivityPushModule, retrofitFactory))
        networkStatusProvider = DoubleCheck.provider(
            LocalStorageFactory(connectivityPushModule, networkStatusServiceProvider)
        ) as InstanceProvider<NetworkStatus>
        // The push status reads the cached web socket service, so it shares one WebSocketService
        // instance with webSocketService() and the push gateway providers.
        val pushStatusProvider =
            DoubleCheck.provider(CasinoApiServiceFactory(connectivityPushModule, webSocketServiceProvider, 4))
        accountManagerProxyFactory = ModuleProvider(accountManagerModule, 3)
        // Combines network status, push status and the account manager factory. The result is
        // served as NetworkMonitor by networkMonitor() and as OutcomeEnhancer by ctaRouter() and
        // getCtaRouter(), all one cached object.
        networkMonitorProvider = DoubleCheck.provider(
            NetworkMonitorFactory(monitorModule, networkStatusProvider, pushStatusProvider, accountManagerProxyFactory)
        ) as InstanceProvider<NetworkMonitor>
        // contactModule and supportModule are separate s0_2 instances. The first builds the
        // contact service over retrofitFactory, and the second builds the support configuration
        // with no other input.
        contactUsServiceProvider = DoubleCheck.provider(
            ContactUsServiceFactory(contactModule, retrofitFactory, 2)
        ) as InstanceProvider<ContactUsService>
        supportConfigProvider =
            DoubleCheck.provider(ContactUsServiceFactory(supportModule)) as InstanceProvider<SupportConfig>
        // Reads the web socket service and the application id, so both are assigned first.
        // offersNotifierProvider later takes this provider, so the notifier and
        // pushGatewayOutcomes() see one outcomes object.
        pushGatewayOutcomesProvider = DoubleCheck.provider(
            PushGatewayOutcomesFactory(pushModule, webSocketServiceProvider, applicationIdProvider)
        ) as InstanceProvider<PushGatewayOutcomes>
        val startupMapperProvider = DoubleCheck.provider(GameUrlRequestMapperFactory(timeModule, 0))
        DoubleCheck.provider(StartupTaskFactory(timeModule, contextProvider, startupMapperProvider, 0))
        // Rate-the-app wiring runs config, then storage, then controller. The controller takes the
        // config and storage providers plus localStorageFactory. offersUpdaterProvider later takes
        // the controller, so rateTheAppController() and the offers updater share it.
        rateAppConfigProvider =
            DoubleCheck.provider(RateAppConfigFactory(rateAppModule, 1)) as InstanceProvider<RateAppConfig>
        val rateAppStorageProvider = DoubleCheck.provider(RateAppStorageFactory(rateAppModule, localStorageFactory))
        rateTheAppControllerProvider = DoubleCheck.provider(
            RateTheAppControllerFactory(rateAppModule, localStorageFactory, rateAppConfigProvider, rateAppStorageProvider)
        ) as InstanceProvider<RateTheAppController>
        uiSchedulerProvider =
            DoubleCheck.provider(SchedulerFactory(schedulersModule, 2)) as InstanceProvider<Scheduler>
        deviceDetailsProvider =
            DoubleCheck.provider(DeviceDetailsFactory(applicationModule, 1)) as InstanceProvider<DeviceDetails>
        acquisitionImageHelperProvider = DoubleCheck.provider(
            PresentationModuleFactory(applicationModule, 0)
        ) as InstanceProvider<AcquisitionImageHelper>
        // Attribution tracking comes from attributionModule and the context. attributionIdProvider
        // is later built with this same cached tracker.
        attributionTrackProvider = DoubleCheck.provider(
            ModuleServiceFactory(attributionModule, contextProvider, 0)
        ) as InstanceProvider<AttributionTrack>
        deviceStorageProvider = DoubleCheck.provider(
            DeviceStorageFactory(applicationModule, contextProvider, 5)
        ) as InstanceProvider<DeviceStorage>
        apiBrandIdProvider = DoubleCheck.provider(DimensionSourceFactory()) as InstanceProvider<String>
        dimensionDataUtilsProvider = DoubleCheck.provider(
            RepositoryFactory(applicationModule, apiBrandIdProvider, 4)
        ) as InstanceProvider<DimensionDataUtils>
        // Also built from attributionModule; analyticsTracker(), tracker() and
        // getPlatformService() return this one cached object.
        analyticsTrackerProvider = DoubleCheck.provider(
            AnalyticsTrackerFactory(attributionModule, contextProvider, 1)
        ) as InstanceProvider<AnalyticsTracker>
        serializerProvider = DoubleCheck.provider(SerializerFactory()) as InstanceProvider<Serializer>
        // A three-step chain over serviceModule: a remote service over retrofitFactory, then a
        // data source over that service, then a SingleCheck-cached repository.
        // repositoryStateFactory combines that repository with the account manager factory.
        val remoteServiceFactory = RemoteServiceFactory(serviceModule, retrofitFactory, 6)
        val serviceDataSourceFactory = RemoteDataSourceFactory(remoteServiceFactory, 5)
        val remoteRepositoryProvider =
            SingleCheck.provider(RemoteRepositoryFactory(serviceModule, serviceDataSourceFactory, 2))
        repositoryStateFactory = CasinoApiServiceFactory(remoteRepositoryProvider, accountManagerProxyFactory)
        val aggregateOddsProvider = SingleCheck.provider(OddsConverterFactory(aggregateModule, 3))
        // Built from accountModule and passed, unwrapped, to the game availability, game launcher,
        // account CTA and feature gate factories.
        flagsControllerFactory = FlagsControllerFactory(accountModule, 2)
        val aggregateProvider = SingleCheck.provider(
            AggregateFactory(aggregateModule, repositoryStateFactory, aggregateOddsProvider, flagsControllerFactory)
        )
        SingleCheck.provider(OffersStreamFactory(aggregateModule, aggregateProvider, 3))
        DoubleCheck.provider(PushGatewayProvider(pushModule, webSocketServiceProvider, applicationIdProvider))
        attributionIdProvider = DoubleCheck.provider(
            MultiProviderFactory(attributionModule, contextProvider, attributionTrackProvider, 0)
        ) as InstanceProvider<String>
        // Cached separately from httpClientProvider, so defaultHttpClient() and httpClient() come
        // from different providers and factories.
        defaultHttpClientProvider = DoubleCheck.provider(DefaultHttpClientFactory()) as InstanceProvider<HttpClient>
        uiSettingsProvider = DoubleCheck.provider(UiSettingsFactory.Holder.INSTANCE) as InstanceProvider<UiSettings>
        // Reads appStateProvider, so it comes after it. sessionObserverProvider takes this
        // provider, and userSession() and getNetworkMonitor() return the same cached object.
        userSessionProvider = DoubleCheck.provider(
            UserSessionFactory(accountModule, appStateProvider, 0)
        ) as InstanceProvider<UserSession>
        // The casino chain uses SingleCheck throughout. The API service and request mapper feed
        // the game URL repository together with a casino scheduler. The API service and a game
        // session feed the game details. Availability, URL repository, details and flags feed the
        // launcher.
        gameAvailabilityFactory = GameAvailabilityFactory(casinoModule, flagsControllerFactory, 1)
        casinoGameLauncherApiServiceProvider = SingleCheck.provider(
            CasinoApiServiceFactory(casinoModule, retrofitFactory, 0)
        ) as InstanceProvider<CasinoGameLauncherApiService>
        gameUrlRequestMapperProvider = SingleCheck.provider(
            GameUrlRequestMapperFactory(casinoModule, 3)
        ) as InstanceProvider<Mapper<GetGameUrlInput, GameUrlRequestModel>>
        val casinoSchedulerProvider = SingleCheck.provider(SchedulerFactory(casinoModule, 0))
        gameUrlRepositoryProvider = SingleCheck.provider(
            GameUrlRepositoryFactory(
                casinoModule,
                casinoGameLauncherApiServiceProvider,
                gameUrlRequestMapperProvider,
                casinoSchedulerProvider
            )
        ) as InstanceProvider<GameUrlRepository>
        val gameSessionProvider = SingleCheck.provider(GameSessionFactory(casinoModule, 1))
        val gameDetailsProvider = SingleCheck.provider(
            GameDetailsFactory(casinoModule, casinoGameLauncherApiServiceProvider, gameSessionProvider)
        )
        // launchHandlerProvider in the account section takes this provider, so the casino lobby
        // entry is built on the same cached launcher.
        gameLauncherProvider = SingleCheck.provider(
            GameLauncherFactory(
                casinoModule,
                gameAvailabilityFactory,
                gameUrlRepositoryProvider,
                gameDetailsProvider,
                flagsControllerFactory,
                1
            )
        ) as InstanceProvider<GameLauncher>
        // Kept as a field because both accountCtaProcessorProvider and accountActionsProvider take
        // it.
        remoteDataSourceFactory = RemoteDataSourceFactory(accountModule, 3)
        accountCtaProcessorProvider = DoubleCheck.provider(
            AccountCtaProcessorFactory(accountModule, remoteDataSourceFactory, localStorageFactory, flagsControllerFactory)
        ) as InstanceProvider<AccountCtaProcessor>
        sessionObserverProvider = DoubleCheck.provider(
            SessionObserverFactory(accountModule, userSessionProvider, 1)
        ) as InstanceProvider<SessionObserver>
        // A local, because only featureGateProvider reads it.
        val accountResourcesProvider =
            DoubleCheck.provider(ResourceProviderFactory(accountModule, featureFlagFactory, 3))
        featureGateProvider = DoubleCheck.provider(
            FeatureGateFactory(accountModule, accountResourcesProvider, featureFlagFactory, flagsControllerFactory)
        ) as InstanceProvider<FeatureGate>
        // Navigation is built first and handed to the navigator; nothing else reads
        // navigationProvider.
        val navigationProvider = DoubleCheck.provider(NavigationFactory(accountModule, 0))
        navigatorProvider =
            DoubleCheck.provider(NavigatorFactory(accountModule, navigationProvider, 1)) as InstanceProvider<Navigator>
        // Wraps the cached game launcher; casinoLobbyProvider is built on top of it.
        val launchHandlerProvider = DoubleCheck.provider(LaunchHandlerFactory(accountModule, gameLauncherProvider, 5))
        casinoLobbyProvider = DoubleCheck.provider(
            CasinoLobbyFactory(accountModule, launchHandlerProvider)
        ) as InstanceProvider<CasinoLobbyEntry>
        legalInfoProvider =
            DoubleCheck.provider(FlagsRepositoryFactory(accountModule, 2)) as InstanceProvider<LegalInfo>
        val settingsAttributionProvider =
            DoubleCheck.provider(AttributionTrackFactory(accountModule, localStorageFactory, 1))
        settingsEntryProvider = DoubleCheck.provider(
            SettingsEntryFactory(accountModule, settingsAttributionProvider)
        ) as InstanceProvider<SettingsEntry>
        helpEntryProvider = DoubleCheck.provider(ContextHelperFactory(accountModule, 1)) as InstanceProvider<HelpEntry>
        // A plain factory over contentModule and the context, used only by the contact entry.
        val contentSessionFactory = GameSessionFactory(contentModule, contextProvider)
        contactEntryProvider = DoubleCheck.provider(
            ContactUsServiceFactory(accountModule, contentSessionFactory, 0)
        ) as InstanceProvider<ContactEntry>
        menuEntryProvider = DoubleCheck.provider(BottomBarItemsFactory(accountModule, 0)) as InstanceProvider<MenuEntry>
        loginActionProvider =
            DoubleCheck.provider(LocalStorageFactory(accountModule, 1)) as InstanceProvider<LoginAction>
        logoutActionProvider =
            DoubleCheck.provider(GameSessionFactory(accountModule, 2)) as InstanceProvider<LogoutAction>
        // A plain factory over the context alone, used only by the registration action.
        val contextHelperFactory = ContextHelperFactory(contextProvider, 3)
        registrationActionProvider = DoubleCheck.provider(
            RegistrationActionFactory(accountModule, contextHelperFactory, 1)
        ) as InstanceProvider<RegistrationAction>
        depositActionProvider =
            DoubleCheck.provider(GameUrlRequestMapperFactory(accountModule, 5)) as InstanceProvider<DepositAction>
        // Account actions take the login, logout, registration and deposit action providers, the
        // remote data source factory and the account manager factory. Because those providers are
        // DoubleCheck-cached, sign-out gets the same logout action as this one, sign-up the same
        // registration action, and the wallet entry the same deposit action.
        accountActionsProvider = DoubleCheck.provider(
            AccountActionsFactory(
                accountModule,
                loginActionProvider,
                logoutActionProvider,
                registrationActionProvider,
                remoteDataSourceFactory,
                depositActionProvider,
                accountManagerProxyFactory
            )
        ) as InstanceProvider<AccountActions>
        // Built from accountModule for the code breaker entry. It is a different provider from
        // ctcRetrofitServiceProvider, which uses ctcServiceModule and retrofitFactory.
        val ctcServiceProvider = DoubleCheck.provider(CtcServiceFactory(accountModule, 2))
        codeBreakerEntryProvider = DoubleCheck.provider(
            CodeBreakerFactory(accountModule, ctcServiceProvider, 2)
        ) as InstanceProvider<CodeBreakerEntry>
        walletEntryProvider = DoubleCheck.provider(
            RemoteServiceFactory(accountModule, depositActionProvider, 5)
        ) as InstanceProvider<WalletEntry>
        val resourceLoaderProvider = DoubleCheck.provider(ResourceLoaderFactory(accountModule, contextProvider, 4))
        promotionsEntryProvider = DoubleCheck.provider(
            PromotionsEntryFactory(accountModule, resourceLoaderProvider)
        ) as InstanceProvider<PromotionsEntry>
        val assetLoaderProvider = DoubleCheck.provider(AssetLoaderFactory(accountModule, contextProvider, 2))
        brandingEntryProvider = DoubleCheck.provider(
            BrandingEntryFactory(accountModule, assetLoaderProvider)
        ) as InstanceProvider<BrandingEntry>
        signOutEntryProvider = DoubleCheck.provider(
            CasinoApiServiceFactory(accountModule, logoutActionProvider, 1)
        ) as InstanceProvider<SignOutEntry>
        profileEntryProvider =
            DoubleCheck.provider(ModuleProvider(accountModule, 0)) as InstanceProvider<ProfileEntry>
        signUpEntryProvider = DoubleCheck.provider(
            GameAvailabilityFactory(accountModule, registrationActionProvider, 2)
        ) as InstanceProvider<SignUpEntry>
        // The bottom bar service factory gets retrofitFactory cast to InstanceProvider<Retrofit>.
        // Generic arguments are erased at run time, so the cast checks only that retrofitFactory
        // is an InstanceProvider.
        bottomBarServiceProvider = SingleCheck.provider(
            BottomBarDataModule_BottomBarServiceFactory.create(retrofitFactory as InstanceProvider<Retrofit>)
        ) as InstanceProvider<BottomBarService>
        // The repository takes the service and a gateway bet updates stream built over the cached
        // web socket service. That stream's SingleCheck provider is made inline and not stored in
        // a field.
        bottomBarRepositoryProvider = SingleCheck.provider(
            BottomBarRepository_Factory.create(
                bottomBarServiceProvider,
                SingleCheck.provider(BottomBarDataModule_GatewayBetUpdatesFactory.create(webSocketServiceProvider))
            )
        ) as InstanceProvider<BottomBarRepository>
        // State and items share the cached repository; the state also takes the account manager
        // factory.
        bottomBarStateProvider = SingleCheck.provider(
            BottomBarStateFactory(accountManagerProxyFactory, bottomBarRepositoryProvider, 0)
        ) as InstanceProvider<BottomBarState>
        bottomBarItemsFactory = BottomBarItemsFactory(bottomBarRepositoryProvider, 1)
        pushGatewayServiceFactory =
            PushGatewayServiceModule_ProvidePushGatewayServiceFactory.create(pushGatewayServiceModule)
        ctcRetrofitServiceProvider = SingleCheck.provider(
            CtcServiceFactory(ctcServiceModule, retrofitFactory)
        ) as InstanceProvider<CtcRetrofitService>
        // The offers service is wrapped inline and not stored. The stream, updater, loader,
        // reader, counter and marker providers below all take offersRepositoryProvider, so they
        // work on one repository.
        offersRepositoryProvider = SingleCheck.provider(
            OffersRepository_Factory.create(SingleCheck.provider(OffersDataModule_ServiceFactory.create(retrofitFactory as InstanceProvider<Retrofit>)))
        ) as InstanceProvider<OffersRepository>
        offersStreamProvider = SingleCheck.provider(
            OffersStreamFactory(offersRepositoryProvider, accountManagerProxyFactory)
        ) as InstanceProvider<OffersStream>
        offersUpdaterProvider = SingleCheck.provider(
            OffersUpdaterFactory(offersRepositoryProvider, accountManagerProxyFactory, rateTheAppControllerProvider)
        ) as InstanceProvider<OffersUpdater>
        // A plain factory over applicationModule, used only by the offers notifier; bus() calls
        // ProvidersFactory.provideBus on applicationModule directly.
        busFactory = ProvidersFactory(applicationModule, 4)
        // Offer images combine the account manager factory with repositoryStateFactory, and only
        // the offers loader takes them.
        val offerImagesProvider =
            SingleCheck.provider(OfferImagesFactory(accountManagerProxyFactory, repositoryStateFactory, 3))
        offersLoaderProvider = SingleCheck.provider(
            OffersLoaderFactory(offersRepositoryProvider, accountManagerProxyFactory, offerImagesProvider)
        ) as InstanceProvider<OffersLoader>
        offersReaderProvider =
            SingleCheck.provider(OffersReaderFactory(offersRepositoryProvider, 3)) as InstanceProvider<OffersReader>
        offersCounterProvider = SingleCheck.provider(
            UserSessionFactory(offersRepositoryProvider, accountManagerProxyFactory)
        ) as InstanceProvider<OffersCounter>
        // The one provider in the offers section not built on the offers repository: it takes
        // busFactory and the cached push gateway outcomes.
        offersNotifierProvider = SingleCheck.provider(
            LaunchHandlerFactory(busFactory, pushGatewayOutcomesProvider, 8)
        ) as InstanceProvider<OutcomeUpdatesSource>
        offersMarkerProvider = SingleCheck.provider(
            AttributionTrackFactory(offersRepositoryProvider, accountManagerProxyFactory)
        ) as InstanceProvider<OffersMarker>
        // The referral chain: an API service over retrofitFactory, then a repository from that
        // service, the greeting mapper factory and a registration date pattern factory, the last
        // two both from rafFlavoredDataModule.
        raf2ApiServiceProvider = SingleCheck.provider(
            RafDataModule_RafApiServiceFactory.create(retrofitFactory as InstanceProvider<Retrofit>)
        ) as InstanceProvider<Raf2ApiService>
        greetingMapperFactory = RafFlavoredDataModule_GreetingMapperFactory.create(rafFlavoredDataModule)
        rafRepositoryProvider = SingleCheck.provider(
            RafRepository_Factory.create(
                raf2ApiServiceProvider,
                greetingMapperFactory,
                RafFlavoredDataModule_RegistrationDatePatternFactory.create(rafFlavoredDataModule)
            )
        ) as InstanceProvider<RafRepository>
        // The link, status and greeting providers all take the cached referral repository; link
        // and status also take the account manager factory.
        referralLinkProvider = SingleCheck.provider(
            ReferralLinkFactory(rafRepositoryProvider, accountManagerProxyFactory, 1)
        ) as InstanceProvider<ReferralLink>
        referralStatusProvider = SingleCheck.provider(
            RemoteServiceFactory(rafRepositoryProvider, accountManagerProxyFactory)
        ) as InstanceProvider<ReferralStatus>
        referralGreetingProvider =
            SingleCheck.provider(RetrofitFactory(rafRepositoryProvider, 2)) as InstanceProvider<ReferralGreeting>
    }

    override fun flagsController(): FlagsController {
        return flagsControllerProvider.get()
    }

    override fun deviceDetails(): DeviceDetails {
        return deviceDetailsProvider.get()
    }

    // getPreferences() returns this same cached repository, typed as FeatureFlagSource.
    override fun flagsRepository(): FlagsRepository {
        return flagsRepositoryProvider.get()
    }

    override fun defaultHttpClient(): HttpClient {
        return defaultHttpClientProvider.get()
    }

    override fun featuresApiService(): FeaturesApiService {
        return featuresApiServiceProvider.get()
    }

    // Not cached here: each call asks LocalStorageFactory.provideLocalStorage for the store of
    // storageModule. storage(), getKeyValueStore(), getLocalStorage() and getAnalytics() take the
    // same route, so whether they share one store depends on that helper.
    override fun localStorage(): KeyValueStore {
        return LocalStorageFactory.provideLocalStorage(storageModule)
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

    // Resolved from intercomModule on each call, with no caching provider; getIntercomApi() goes
    // through here.
    override fun intercomApi(): IntercomApi {
        return IntercomApiFactory.provideIntercomApi(intercomModule)
    }

    override fun pushGatewayOutcomes(): PushGatewayOutcomes {
        return pushGatewayOutcomesProvider.get()
    }

    // Always returns Dispatchers.IO, so every caller gets the same dispatcher object.
    override fun ioDispatcher(): CoroutineDispatcher {
        val dispatcher = Dispatchers.IO
        // Throws a NullPointerException if the value is null, the same guard that legacyService()
        // and authApiService() apply to their results.
        Preconditions.checkNotNullFromProvides(dispatcher)
        return dispatcher
    }

    override fun oddsConverter(): MibeTra {
        return oddsConverterProvider.get()
    }

    override fun attributionId(): String {
        return attributionIdProvider.get()
    }

    // Builds a new AccountSession on each call. Example: two calls give two sessions, but both
    // hold the same secure storage and track data objects, because those come from DoubleCheck
    // providers. The proxy and the key-value store come from module helpers called afresh each
    // time. getAnalyticsTracker() goes through here.
    override fun accountSession(): AccountSession {
        val proxy = ModuleProvider.resolveAccountManager(accountManagerModule)
        val secureStorage = secureLocalStorageProvider.get()
        val storage = LocalStorageFactory.provideLocalStorage(storageModule)
        val trackData = trackDataProvider.get()
        return AccountSession(proxy, secureStorage, storage, trackData)
    }

    // Each call makes a new repository and data source, while the contact service inside is the
    // one cached instance; the account manager proxy is resolved from the module each time.
    override fun contactUsRepository(): ContactUsRepository {
        return ContactUsRepository(
            ContactUsDataSource(contactUsServiceProvider.get()),
            ModuleProvider.resolveAccountManager(accountManagerModule)
        )
    }

    // applicationId() and appId() return the one cached package-name string.
    override fun applicationId(): String {
        return applicationIdProvider.get()
    }

    override fun dimensionDataUtils(): DimensionDataUtils {
        return dimensionDataUtilsProvider.get()
    }

    // Cached from the shared UiSettingsFactory holder instance.
    override fun uiSettings(): UiSettings {
        return uiSettingsProvider.get()
    }

    // The same cached object as dimensionDataUtils() and getDimensionDataUtils().
    override fun dimensionUtils(): DimensionDataUtils {
        return dimensionDataUtilsProvider.get()
    }

    // Resolved from the module's own scope when it has one, otherwise from the global root scope.
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun legacyService(): LegacyService {
        val module: Any = bridgeModule
        // A module that owns a scope is always used, and the root scope is never consulted for it.
        // Looked up by class alone, with no qualifier and no parameters.
        val service = if (module is KoinScopeComponent) {
            module.scope.get<LegacyService>()
        } else {
            // The root scope is reached through GlobalContext, which throws IllegalStateException
            // when Koin has not been started. Koin's get also throws, rather than returning null,
            // when no definition matches.
            GlobalContext.get().scopeRegistry.rootScope.get<LegacyService>()
        }
        Preconditions.checkNotNullFromProvides(service)
        return service
    }

    override fun appId(): String {
        return applicationIdProvider.get()
    }

    override fun supportConfig(): SupportConfig {
        return supportConfigProvider.get()
    }

    // The same cached outcomes as pushGatewayOutcomes() and getPushGatewayOutcomes().
    override fun pushOutcomes(): PushGatewayOutcomes {
        return pushGatewayOutcomesProvider.get()
    }

    override fun tracker(): AnalyticsTracker {
        return analyticsTrackerProvider.get()
    }

    override fun appPreferences(): AppPreferences {
        return appPreferencesProvider.get()
    }

    // Goes to networkModule on each call rather than through retrofitFactory; getRetrofit() and
    // authApiService() take the same route.
    override fun retrofit(): Retrofit {
        return RetrofitFactory.provideRetrofit(networkModule)
    }

    // Resolved from applicationModule on each call; getBus() delegates here.
    override fun bus(): Bus {
        return ProvidersFactory.provideBus(applicationModule)
    }

    // Identical to accountManager() and getAccountManagerProxy(): each call resolves the proxy
    // from accountManagerModule.
    override fun accountManagerProxy(): AccountManagerProxy {
        return ModuleProvider.resolveAccountManager(accountManagerModule)
    }

    // Resolved from accountModule on each call; getDataStore() and getCtaProcessorRegistry() both
    // return this result.
    override fun userPreferences(): UserPreferences {
        return FlagsControllerFactory.resolveService(accountModule)
    }

    // Not cached here: each call resolves the flag from featureFlagModule. featureFlags(),
    // getFeatureFlags(), flagState() and getSessionManager() go through the same helper.
    override fun featureFlag(): FeatureFlag {
        return FeatureFlagFactory.provideFeatureFlag(featureFlagModule)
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

    override fun storage(): KeyValueStore {
        return LocalStorageFactory.provideLocalStorage(storageModule)
    }

    // The same cached service that the push status, the push gateway outcomes and the bottom bar
    // bet updates were built with.
    override fun webSocketService(): WebSocketService {
        return webSocketServiceProvider.get()
    }

    override fun accountApiService(): AccountApiService {
        return accountApiServiceProvider.get()
    }

    override fun attributionTrack(): AttributionTrack {
        return attributionTrackProvider.get()
    }

    // The same cached object that accountSession() passes to each new session.
    override fun trackData(): TrackData {
        return trackDataProvider.get()
    }

    // The same cached object that accountSession() passes in and that getCacheService() returns as
    // SecureStorage.
    override fun secureLocalStorage(): SecurePreferences {
        return secureLocalStorageProvider.get()
    }

    // Retrofit.create returns a new proxy on each call, so each caller, including
    // getAuthApiService(), gets its own AuthApiService object over a Retrofit obtained from
    // networkModule.
    override fun authApiService(): AuthApiService {
        val retrofit = RetrofitFactory.provideRetrofit(networkModule)
        val service = retrofit.create(AuthApiService::class.java)
        Preconditions.checkNotNullFromProvides(service)
        return service
    }

    override fun mibeTra(): MibeTra {
        return oddsConverterProvider.get()
    }

    // Wraps the current flag in a new FlagState on each call.
    override fun flagState(): FlagState {
        val flag = FeatureFlagFactory.provideFeatureFlag(featureFlagModule)
        return FlagState(flag)
    }

    override fun rateTheAppController(): RateTheAppController {
        return rateTheAppControllerProvider.get()
    }

    override fun appScope(): CoroutineScope {
        return appScopeProvider.get()
    }

    override fun httpClient(): HttpClient {
        return httpClientProvider.get()
    }

    override fun resources(): ResourceProvider {
        return resourcesProvider.get()
    }

    override fun networkMonitor(): NetworkMonitor {
        return networkMonitorProvider.get()
    }

    // The same EnhancedOutcomeManager as networkMonitor(): the app's one outcome enhancer.
    fun ctaRouter(): OutcomeEnhancer {
        return networkMonitorProvider.get()
    }

    override fun accountManager(): AccountManagerProxy {
        return ModuleProvider.resolveAccountManager(accountManagerModule)
    }

    // Backed by ClockFactory over timeModule and the shared clock source; it is cached, so every
    // caller sees one Clock.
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

    // The feature components' views of this component.
    override fun getRetrofit(): Retrofit = retrofit()

    // Like getRetrofit(), each of these views delegates to an accessor above and keeps that
    // accessor's behaviour: cached where the accessor reads a provider, resolved afresh where it
    // calls a module helper.
    override fun getBus(): Bus = bus()

    override fun getAccountManagerProxy(): AccountManagerProxy = accountManagerProxy()

    // getDataStore() and getCtaProcessorRegistry() return the same userPreferences() result under
    // two names.
    override fun getDataStore(): UserPreferences = userPreferences()

    override fun getCtaProcessorRegistry(): UserPreferences = userPreferences()

    /** The footer's use case (a Koin single), for the footer's presenter (app.brinerex.di.BrineRexBindings). */
    override fun getRepository(): footer2.FooterUseCase = GlobalContext.get().get()

    // Returns the IO dispatcher from ioDispatcher(), typed as CoroutineDispatcher.
    override fun getRouter(): CoroutineDispatcher = ioDispatcher()

    override fun getFeatureFlags(): FeatureFlag = featureFlag()

    // The app's toast and snackbar notifier.
    override fun getFeatureStore(): FeedbackNotifier = resourcesProvider.get()

    // getFeatureStore(), getFeedbackNotifier() and getNavigator() return the cached resource
    // provider as a FeedbackNotifier, which compiles only because ResourceProvider is a subtype of
    // FeedbackNotifier. resources() and resourceProvider() return the same object.
    override fun getFeedbackNotifier(): FeedbackNotifier = resourcesProvider.get()

    override fun getKeyValueStore(): KeyValueStore = localStorage()

    // Returns a new PushManagerImpl on each call; nothing here keeps it, so a caller that needs
    // one instance must hold on to it.
    override fun getPushManager(): app.push.PushManager = app.push.PushManagerImpl()

    // Returns a new selector on each call, built over the flag that featureFlag() resolves at that
    // moment.
    override fun getSessionManager(): ChatServiceSelector = ChatServiceSelector(featureFlag())

    // getUiScheduler() gives the cached scheduler from schedulersModule, while getAppScope() gives
    // RxJava's shared Schedulers.io(), the same object on each call.
    override fun getUiScheduler(): Scheduler = uiSchedulerProvider.get()

    override fun getAppScope(): Scheduler = Schedulers.io()

    // getScope() and scope() return one lazy AppCoroutineScope.
    override fun getScope(): AppCoroutineScope = appCoroutineScope

    override fun scope(): AppCoroutineScope = appCoroutineScope

    override fun featureFlags(): FeatureFlag = featureFlag()

    override fun getAppState(): AppState = appState()

    // The first call builds the receiver with the app context, and later calls return that same
    // receiver.
    override fun getAttributionEvents(): ConnectivityObserver = connectivityObserver

    override fun getWebSocketService(): WebSocketService = webSocketService()

    override fun getAttributionTrack(): AttributionTrack = attributionTrack()

    override fun getPushGatewayOutcomes(): PushGatewayOutcomes = pushGatewayOutcomes()

    // Returns a new ErrorMessageProvider over the cached context on each call.
    override fun getOfferRepository(): ErrorMessageProvider = ErrorMessageProvider(getContext())

    override fun getLocalStorage(): KeyValueStore = localStorage()

    override fun getCtaRouter(): OutcomeEnhancer = ctaRouter()

    override fun getApiBrandId(): String = apiBrandIdProvider.get()

    override fun getIntercomApi(): IntercomApi = intercomApi()

    override fun getAccountApiService(): AccountApiService = accountApiService()

    override fun getAuthApiService(): AuthApiService = authApiService()

    override fun getRateTheAppController(): RateTheAppController = rateTheAppController()

    // The cached flags repository and controller, typed as FeatureFlagSource and
    // FeatureFlagTarget.
    override fun getPreferences(): FeatureFlagSource = flagsRepository()

    override fun getLocalStore(): FeatureFlagTarget = flagsController()

    override fun getMibeTra(): MibeTra = mibeTra()

    // The app's navigator (app.cta2.AndroidNavigation), which the splash screen hands links to.
    override fun getNetworkMonitor(): MediaCallbacks = userSession()

    override fun getCacheService(): SecureStorage = secureLocalStorage()

    override fun getSessionTracker(): AppDownloader = appDownloader

    override fun getComparableVersion(): ComparableVersion = comparableVersion()

    override fun getPlatformService(): AnalyticsTracker = analyticsTracker()

    // Returns a new AccountSession on each call, as built by accountSession().
    override fun getAnalyticsTracker(): AccountSession = accountSession()

    override fun getAnalytics(): KeyValueStore = localStorage()

    override fun getNavigator(): FeedbackNotifier = resourcesProvider.get()

    override fun getAccountManager(): AccountManagerProxy = accountManager()

    // The static pages screens' injector (app.di21's view of this component).
    override val staticPagesInjector: StaticPagesInjector by lazy { StaticPagesInjectorImpl(this) }

    // The members ModelMapperRegistry (app.component.AppDependencies) and RendererBindings (app.di22.AppComponent) read:
    // BvApplicationBase hands them this component. The fraud service is built once by ProviderFactory kind 1.
    val fraudServiceProvider: InstanceProvider<FraudService> =
        DoubleCheck.provider(ProviderFactory(this, contextProvider, 1)) as InstanceProvider<FraudService>

    // fraudServiceProvider is declared after init, so its initializer runs only once init has
    // assigned contextProvider. getFraudService() and getCashierPaymentRepository() return its one
    // cached FraudService.
    override fun getFraudService(): FraudService = fraudServiceProvider.get()

    override fun getCashierPaymentRepository(): FraudService = fraudServiceProvider.get()

    // The same cached attribution id as attributionId().
    override fun getAttributionTrackUid(): String = attributionId()

    override fun getDimensionDataUtils(): DimensionDataUtils = dimensionDataUtils()

    // Builds a new transformer on each call over the app's private preferences file named by
    // DeviceKeyTransformer.FILE_NAME. Android returns the same SharedPreferences object for a
    // given name within a process, so these transformers share the underlying data.
    override fun getLanguageSettings(): StringTransformer = DeviceKeyTransformer(
        contextProvider.get().getSharedPreferences(DeviceKeyTransformer.FILE_NAME, Context.MODE_PRIVATE)
    )

    override fun getFeaturesApiService(): FeaturesApiService = featuresApiService()

    override fun getMibeTra2(): MibeTra = mibeTra()

    // Calls get() on SingletonFactory.Holder.instance on each call; the cast throws a
    // ClassCastException if the object returned is not a PushManager.
    override fun getNavigationRouter(): PushManager = SingletonFactory.Holder.instance.get() as PushManager

    override fun getAcquisitionImageHelper(): AcquisitionImageHelper = acquisitionImageHelper()

    // Each web event info screen gets a factory that builds its view model for the page url.
    override val eventInfoComponentFactory: ui.webeventinfo.WebEventInfoFragmentInjector
        get() = object : ui.webeventinfo.WebEventInfoFragmentInjector {
            // The getter above builds a new injector object on each read. Each inject call gives
            // the fragment a fresh factory, replacing whatever viewModelFactory it held.
            override fun inject(fragment: com.evdavio.feature.inplaywebeventinfo.ui.views.fragments.WebEventInfoFragment) {
                fragment.viewModelFactory = object : app.alrero.AlreRoViewModel.AlreRoViewModelFactory {
                    // Each create call builds a new view model for the given url, so two calls
                    // with the same url give two separate objects.
                    override fun create(url: String) = app.alrero.AlreRoViewModel(url)
                }
            }
        }
}
