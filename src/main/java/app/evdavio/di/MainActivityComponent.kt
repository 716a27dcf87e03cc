/*
 * Wires MainActivity's dependencies by hand, in the style of a Dagger component. The constructor
 * builds a graph of providers once: thin wrappers that read AppDependencies only inside get(),
 * factories that combine them with the module instances, and DoubleCheck or SingleCheck wrappers
 * that cache results. injectMainActivity then pulls from those providers, builds new per-call
 * objects such as the two presenters and the view-model factory, and hands each to a
 * MainActivity_MembersInjector setter. Objects behind caching wrappers are shared by every
 * activity injected through one component instance. Everything built inside injectMainActivity is
 * created anew on each call.
 */
package app.evdavio.di

import app.codec.TypeEqualityCheckerV7
import app.jalvedor.di2.ServiceFactory2 as LandingPageServiceFactory
import accountfactories.VerificationUseCaseFactory
import di.services.AccountSecurityServiceFactory
import di.services.CustomerConsentServiceFactory
import android.content.Context
import app.analytics2.MeasurementValueProvider
import appmodules.LimitsConfigFactory
import app.text2.DisplayUtils
import account.verification.AccountVerificationBannerPresenter
import app.factory2.PellaDexPresenterFactory
import app.pelladex.legs.PellaDexLegsView
import flagsdata.FlagsDataModule as CustomerChatModule
import dagger.internal.Preconditions
import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.apiclient.data.services.mytransactions.MyTransactionsApiService
import com.evdavio.bettingapp.presentation.presenters.MainActivityPresenter
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.bettingapp.presentation.views.activities.MainActivity_MembersInjector
import com.evdavio.commons.presentation.di.modules.ServiceProviderFactory
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.PushGatewayServiceModule
import com.evdavio.core.api.PushGatewayServiceModule_ProvidePushGatewayServiceFactory
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.domain.data.repository.AccountTranslationsRepository
import com.evdavio.feature.account.domain.data.repository.OccupationSalaryRepository
import com.evdavio.feature.inbox.domain.data.repository.CustomerInboxRepository
import com.evdavio.feature.dratetra.ui.viewmodel.PendingLimitsViewModel
import com.evdavio.mytransactions.PnLPushDialogGateway
import com.evdavio.pgate.data.services.PushLowBalancePrompt
import com.google.common.collect.ImmutableMap
import app.coroutines.AppCoroutineScope
import app.chat.ChatServiceSelector
import app.customerchat.CustomerChat
import dependencies.AppDependencies
import app.bus.ProviderFactory
import cashierinjection.CashierRepositoryProvider
import app.di2.ControllerFactory
import app.di2.SharedUtils
import app.di2.ServiceFactory2
import app.di2.ServiceFactory as ModuleServiceFactory
import app.di2.MiscFactory
import analytics.logger.ServiceFactory as ContextValueFactory
import dagger.internal.DoubleCheck
import javax.inject.Provider
import dagger.internal.SingleCheck
import providers2.MultiProvider
import di.accountmanager.AccountManagerContextProvider
import app.modules.AppModule
import limitsmodule.LimitsModule
import app.casino.factory.UseCaseSwitchFactory
import app.limits.PendingLimitsViewModelProvider
import account2.OccupationSalaryInteractor
import app.di.ServiceFactory
import app.di.factories.LoginAndLocationFactory
import app.di.factories.AccountWidgetFactory
import app.di.factories.MiscServiceFactory
import app.di.factories.ServiceFactoryB
import app.di.factories.AppServiceFactory
import app.di.factories.ContactAndSearchFactory
import obrevo.usecase.PushGatewayProvider
import retrofit2.Retrofit
import kotlinx.coroutines.Dispatchers
import sessioninfo.SessionInfoFactory
import repository.LandingPageRepository
import peldadex.LandingPageDependencies
import mytransactions.MyTransactionsRepositoryFactory
import app.ui.util.LayoutImageUtils
import account.domain.interactors.AccountTranslationsGateway
import com.evdavio.apiclient.data.models.account.sessiondetails.SessionInfo
import viewmodel.ViewModelFactory
import app.inbox5.HasUnreadMessagesUseCase
import app.presentation2.NavigationItemsSource
import account.domain.interactors.FlowAccountUpdatesUseCase
import account.domain.interactors.GetAccountBalanceUseCase
import cashier.payments.GetPaymentMethodsUseCase
import account.domain.interactors.FlowAccountKycStrategiesUseCase
import account.domain.interactors.FlowAccountRestrictionsUseCase

/**
 * Builds MainActivity's graph from the modules and AppDependencies. Several parameters share a
 * type: three LayoutImageUtils (events, transactions API, transactions), two SharedUtils (inbox, token) and two AppModule. Callers must pass them in
 * the right position, because the types alone cannot catch a swap. Only parameters declared with
 * val are kept as properties; the rest are read only during init.
 */
class MainActivityComponent(
    val accountApiModule: TypeEqualityCheckerV7,
    balanceModule: DisplayUtils,
    eventsModule: LayoutImageUtils,
    val customerChatModule: CustomerChatModule,
    inboxModule: SharedUtils,
    tokenModule: SharedUtils,
    appModule: MeasurementValueProvider,
    limitsModule: LimitsModule,
    limitsAppModule: AppModule,
    val transactionsApiModule: LayoutImageUtils,
    val pushGatewayServiceModule: PushGatewayServiceModule,
    val transactionsModule: LayoutImageUtils,
    val appComponent: AppDependencies,
) : MainActivityInjector {
    /**
     * The events, inbox, balance and limits factories all take this provider. It caches nothing,
     * so each get() reads appComponent.retrofit again.
     */
    val retrofitProvider: RetrofitProvider
    val eventsProvider: Provider<GetPaymentMethodsUseCase>
    val trackerProvider: Provider<HasUnreadMessagesUseCase>
    /**
     * No caching wrapper is applied to this factory. It feeds the inbox push, config and
     * pending-limits factories built in init.
     */
    val pushGatewayServiceFactory: PushGatewayServiceModule_ProvidePushGatewayServiceFactory
    val accountManagerProvider: AccountManagerProvider
    val customerInboxRepositoryProvider: Provider<CustomerInboxRepository>
    val nonNullProvider: NonNullProvider
    val configProvider: Provider<FlowAccountUpdatesUseCase>
    val pushLowBalancePromptProvider: Provider<PushLowBalancePrompt>
    val accountApiServiceProvider: AccountApiServiceProvider
    val sessionProvider: Provider<GetAccountBalanceUseCase>
    val contextProvider: ContextProvider
    val booleanFlagProvider: Provider<Boolean>
    val balanceProvider: Provider<NavigationItemsSource>
    val tokenProvider: Provider<LandingPageRepository>
    val pellaDexTrayProvider: Provider<PellaDexLegsView>
    val verificationUseCaseProvider: Provider<FlowAccountKycStrategiesUseCase>
    val verificationStateProvider: Provider<FlowAccountRestrictionsUseCase>
    /**
     * Kept unwrapped and later placed in the view-model map. Whether each get() builds a new
     * PendingLimitsViewModel is decided by PendingLimitsViewModelProvider itself.
     */
    val pendingLimitsViewModelProvider: PendingLimitsViewModelProvider

    /**
     * Each factory takes providers created on earlier lines, so these steps must stay in this
     * order. The nested wrapper classes read appComponent only inside get(), so constructing them
     * fetches nothing from it.
     */
    init {
        retrofitProvider = RetrofitProvider(appComponent)
        val retrofitServiceFactory = ServiceFactoryB(eventsModule, retrofitProvider, 2)
        val eventsRepositoryFactory = CashierRepositoryProvider(retrofitServiceFactory)
        // SingleCheck caches the first value but takes no lock. Concurrent first calls may each
        // build an instance. The same holds for configProvider, tokenProvider and both
        // verification providers.
        eventsProvider = SingleCheck.provider(ProviderFactory(eventsRepositoryFactory, 2)) as Provider<GetPaymentMethodsUseCase>
        // DoubleCheck memoizes under a lock. This inbox API, and the tracker built on it, are
        // therefore created once per component and shared by every injected activity.
        val inboxApiProvider = DoubleCheck.provider(ServiceFactory2(inboxModule, retrofitProvider, 0))
        trackerProvider = DoubleCheck.provider(AppServiceFactory(appModule, inboxApiProvider, 4)) as Provider<HasUnreadMessagesUseCase>
        pushGatewayServiceFactory = PushGatewayServiceModule_ProvidePushGatewayServiceFactory.create(pushGatewayServiceModule)
        // inboxModule goes to three factories: the inbox API, push and repository factories. The
        // customer inbox repository combines this push provider with the account manager provider.
        val inboxPushProvider = DoubleCheck.provider(ModuleServiceFactory(inboxModule, pushGatewayServiceFactory, 0))
        accountManagerProvider = AccountManagerProvider(appComponent)
        customerInboxRepositoryProvider = DoubleCheck.provider(
            ControllerFactory(inboxModule, inboxPushProvider, accountManagerProvider, 0),
        ) as Provider<CustomerInboxRepository>
        nonNullProvider = NonNullProvider(appComponent)
        // configProvider combines the account manager, the coroutine scope and the push gateway.
        // Both verification providers below are built on it, so they normally share one cached
        // FlowAccountUpdatesUseCase.
        configProvider = SingleCheck.provider(
            ServiceProviderFactory(accountManagerProvider, nonNullProvider, pushGatewayServiceFactory, 2),
        ) as Provider<FlowAccountUpdatesUseCase>
        val webSocketServiceProvider = WebSocketServiceProvider(appComponent)
        pushLowBalancePromptProvider = DoubleCheck.provider(MiscServiceFactory(appModule, webSocketServiceProvider, 4)) as Provider<PushLowBalancePrompt>
        accountApiServiceProvider = AccountApiServiceProvider(appComponent)
        sessionProvider = DoubleCheck.provider(SessionInfoFactory(accountApiServiceProvider, 2))
        contextProvider = ContextProvider(appComponent)
        // appModule feeds four factories: the tracker, low-balance prompt, boolean flag and
        // PellaDex providers. Each takes a different appComponent-backed provider.
        booleanFlagProvider = DoubleCheck.provider(ContextValueFactory(appModule, contextProvider, 7)) as Provider<Boolean>
        val balanceServiceProvider = DoubleCheck.provider(AccountWidgetFactory(balanceModule, retrofitProvider, 6))
        // The balance service is cached separately, so the navigation source and anything else
        // using balanceServiceProvider share one instance.
        balanceProvider = DoubleCheck.provider(LoginAndLocationFactory(balanceModule, balanceServiceProvider, 6)) as Provider<NavigationItemsSource>
        val accountServiceFactory = LandingPageServiceFactory(accountApiServiceProvider, 5)
        // tokenModule is used only here. The account service factory it wraps reaches
        // AccountApiService through accountApiServiceProvider, like sessionProvider does.
        tokenProvider = SingleCheck.provider(ModuleServiceFactory(tokenModule, accountServiceFactory, 7)) as Provider<LandingPageRepository>
        val busProvider = BusProvider(appComponent)
        pellaDexTrayProvider = DoubleCheck.provider(PellaDexPresenterFactory(appModule, accountManagerProvider, busProvider)) as Provider<PellaDexLegsView>
        verificationUseCaseProvider = SingleCheck.provider(VerificationUseCaseFactory(configProvider, nonNullProvider, 6))
        verificationStateProvider = SingleCheck.provider(ContactAndSearchFactory(configProvider, nonNullProvider)) as Provider<FlowAccountRestrictionsUseCase>
        // The limits factories are uncached locals that exist only to be passed into
        // PendingLimitsViewModelProvider. limitsRetrofitFactory is shared by the service factory
        // and the pending-limits repository factory.
        val limitsRepositoryFactory = MultiProvider(limitsModule, 1)
        val limitsContextFactory = AccountManagerContextProvider(limitsAppModule, accountManagerProvider, contextProvider)
        val limitsRetrofitFactory = MiscFactory(limitsModule, retrofitProvider, 4)
        val limitsServiceFactory = UseCaseSwitchFactory(limitsRetrofitFactory, 2)
        val limitsConfigFactory = LimitsConfigFactory(limitsModule, 2)
        val pendingLimitsRepositoryFactory = ServiceFactory(limitsRetrofitFactory, limitsConfigFactory, 4)
        val pushGatewayBackedFactory = PushGatewayProvider(pushGatewayServiceFactory, 4)
        pendingLimitsViewModelProvider = PendingLimitsViewModelProvider(
            limitsRepositoryFactory,
            accountManagerProvider,
            limitsContextFactory,
            limitsServiceFactory,
            pendingLimitsRepositoryFactory,
            pushGatewayBackedFactory,
        )
    }

    /**
     * checkNotNullFromComponent throws NullPointerException when an AppDependencies property
     * yields null. A missing dependency therefore fails here, before either presenter is built or
     * injected.
     */
    override fun injectMainActivity(mainActivity: MainActivity) {
        val dependencies = appComponent
        MainActivity_MembersInjector.injectNavigator(mainActivity, dependencies.dataStore)
        val state = dependencies.appState
        Preconditions.checkNotNullFromComponent(state)
        val userSession = dependencies.platformService
        Preconditions.checkNotNullFromComponent(userSession)
        val router = dependencies.coreConfig
        Preconditions.checkNotNullFromComponent(router)
        val navigator = dependencies.dataStore
        val bus = dependencies.bus
        // accountManagerProxy is read four times here. Whether those calls return the same
        // instance depends on appComponent.
        val proxy = dependencies.accountManagerProxy
        // events, tracker, repository, config, prompt, session, booleanValue and balance come from
        // caching providers. Every activity injected through this component receives the same
        // instances of these.
        val events = eventsProvider.get()
        val tracker = trackerProvider.get()
        val analytics = dependencies.localStorage
        val analyticsLogger = dependencies.cacheService
        Preconditions.checkNotNullFromComponent(analyticsLogger)
        val repository = customerInboxRepositoryProvider.get()
        val config = configProvider.get()
        val prompt = pushLowBalancePromptProvider.get()
        val session = sessionProvider.get()
        val controller = dependencies.rateTheAppController
        Preconditions.checkNotNullFromComponent(controller)
        val booleanValue = booleanFlagProvider.get()
        val balance = balanceProvider.get()
        val service = dependencies.accountApiService
        Preconditions.checkNotNullFromComponent(service)
        // The occupation-salary repository and its interactor are built fresh on every call and
        // are not cached anywhere.
        val repository1 = OccupationSalaryRepository(service)
        val occupationSalaryUseCase = OccupationSalaryInteractor(repository1)
        val proxy1 = dependencies.accountManagerProxy
        val retrofit = dependencies.retrofit
        // Retrofit.create returns a new proxy on each call, so every injection gets its own
        // MyTransactionsApiService. checkNotNullFromProvides throws if the result is null.
        val service1 = retrofit.create(MyTransactionsApiService::class.java)
        Preconditions.checkNotNullFromProvides(service1)
        val proxy2 = dependencies.accountManagerProxy
        val flag = dependencies.featureFlags
        val transactionsRepository = MyTransactionsRepositoryFactory.provideMyTransactionsRepository(service1, proxy2, flag)
        // Calls the module's static provide method directly rather than
        // pushGatewayServiceFactory.get(). No caching wrapper sits on either path, so the gateway
        // gets whatever the module returns at this moment.
        val service2 = PushGatewayServiceModule_ProvidePushGatewayServiceFactory.providePushGatewayService(pushGatewayServiceModule)
        val gateway = PnLPushDialogGateway(proxy1, transactionsRepository, service2)
        val tokenRepository = tokenProvider.get()
        val proxy3 = dependencies.accountManagerProxy
        val dispatcher = Dispatchers.IO
        Preconditions.checkNotNullFromProvides(dispatcher)
        val tokenUseCase = LandingPageDependencies(tokenRepository, proxy3, dispatcher)
        // The presenter takes twenty positional arguments. Any reordering must match
        // MainActivityPresenter's constructor exactly, or same-typed values can land in the wrong
        // slot.
        MainActivity_MembersInjector.injectPresenter(
            mainActivity,
            MainActivityPresenter(
                state, userSession, router, navigator, bus, proxy, events, tracker, analytics, analyticsLogger,
                repository, config, prompt, session, controller, booleanValue, balance, occupationSalaryUseCase,
                gateway, tokenUseCase,
            ),
        )
        // The banner presenter reuses the SingleCheck-cached verification objects. It gets a new
        // AccountTranslationsRepository, with fresh consent and security services, on each call.
        val verificationUseCase = verificationUseCaseProvider.get()
        val verificationState = verificationStateProvider.get()
        val service3 = dependencies.accountApiService
        Preconditions.checkNotNullFromComponent(service3)
        val retrofit1 = dependencies.retrofit
        // The consent and security services are both created from accountApiModule and
        // appComponent's Retrofit, read once through retrofit1 and once inline.
        val service4 = CustomerConsentServiceFactory.provideCustomerConsentService(accountApiModule, retrofit1)
        val service5 = AccountSecurityServiceFactory.provideAccountSecurityService(accountApiModule, dependencies.retrofit)
        val repository2 = AccountTranslationsRepository(service3, service4, service5)
        val translationsUseCase = AccountTranslationsGateway(repository2)
        val state1 = dependencies.appState
        Preconditions.checkNotNullFromComponent(state1)
        val analytics1 = dependencies.localStorage
        MainActivity_MembersInjector.injectAccountVerificationBannerPresenter(
            mainActivity,
            AccountVerificationBannerPresenter(verificationUseCase, verificationState, translationsUseCase, state1, analytics1),
        )
        // The remaining setters inject appComponent values directly. Only featureStore and
        // navigationRouter are null-checked before injection.
        MainActivity_MembersInjector.injectBus(mainActivity, dependencies.bus)
        val customNotification = dependencies.featureStore
        Preconditions.checkNotNullFromComponent(customNotification)
        MainActivity_MembersInjector.injectCustomNotification(mainActivity, customNotification)
        MainActivity_MembersInjector.injectPelreZaUseCase(mainActivity, dependencies.preferences2)
        MainActivity_MembersInjector.injectFeatureFlag(mainActivity, dependencies.featureFlags)
        // Single-entry map of view-model class to its provider, stored as alternating key and value
        val keyClass = PendingLimitsViewModel::class.java
        val keysAndValues = arrayOfNulls<Any>(2)
        keysAndValues[0] = PendingLimitsViewModel::class.java
        keysAndValues[1] = pendingLimitsViewModelProvider
        Preconditions.checkNotNull(keysAndValues[1])
        // Guava's ImmutableMap.of rejects null keys and values. The map holds only
        // PendingLimitsViewModel, so that is the only class keyed for the view-model factory.
        @Suppress("UNCHECKED_CAST")
        val viewModelProviders = ImmutableMap.of(
            keysAndValues[0] as Class<out androidx.lifecycle.ViewModel>,
            keysAndValues[1] as Provider<androidx.lifecycle.ViewModel>,
        )
        // A new ViewModelFactory wraps the map on every call. The provider inside it is the same
        // pendingLimitsViewModelProvider field each time.
        MainActivity_MembersInjector.injectViewModelFactory(mainActivity, ViewModelFactory(viewModelProviders))
        MainActivity_MembersInjector.injectAccountManager(mainActivity, dependencies.accountManagerProxy)
        val pushyManager = dependencies.navigationRouter
        Preconditions.checkNotNullFromComponent(pushyManager)
        MainActivity_MembersInjector.injectPushyManager(mainActivity, pushyManager)
        val flag1 = dependencies.featureFlags
        // A new ChatServiceSelector is built on each call from the featureFlags value read at that
        // moment.
        MainActivity_MembersInjector.injectCustomerChat(mainActivity, ChatServiceSelector(flag1))
        // pellaDexTrayProvider is DoubleCheck-cached, so every activity injected by this component
        // receives the same instance.
        MainActivity_MembersInjector.injectPellaDexElroVik(mainActivity, pellaDexTrayProvider.get())
    }

    /**
     * Satisfies the provide() inherited through MainActivityInjector by returning the
     * AppDependencies this component was constructed with.
     */
    override fun provide(): AppDependencies = appComponent

    /**
     * This and the other nested providers read appComponent only when get() is called and cache
     * nothing. Only some of them add a null check.
     */
    class RetrofitProvider(val appComponent: AppDependencies) : Provider<Retrofit> {
        override fun get(): Retrofit = appComponent.retrofit
    }

    class AccountManagerProvider(val appComponent: AppDependencies) : Provider<AccountManagerProxy> {
        override fun get(): AccountManagerProxy = appComponent.accountManagerProxy
    }

    /**
     * Despite the name, this delegates to scope and runs checkFromComponent on each
     * call.
     */
    class NonNullProvider(val appComponent: AppDependencies) : Provider<AppCoroutineScope> {
        override fun get(): AppCoroutineScope {
            val scope = appComponent.scope
            Preconditions.checkNotNullFromComponent(scope)
            return scope
        }
    }

    class WebSocketServiceProvider(val appComponent: AppDependencies) : Provider<WebSocketService> {
        override fun get(): WebSocketService {
            val service = appComponent.webSocketService
            Preconditions.checkNotNullFromComponent(service)
            return service
        }
    }

    /**
     * Backs sessionProvider and the landing-page service factory, so both reach AccountApiService
     * through this checked read.
     */
    class AccountApiServiceProvider(val appComponent: AppDependencies) : Provider<AccountApiService> {
        override fun get(): AccountApiService {
            val service = appComponent.accountApiService
            Preconditions.checkNotNullFromComponent(service)
            return service
        }
    }

    /**
     * Feeds the boolean flag factory and the limits context factory.
     */
    class ContextProvider(val appComponent: AppDependencies) : Provider<Context> {
        override fun get(): Context {
            val context = appComponent.context
            Preconditions.checkNotNullFromComponent(context)
            return context
        }
    }

    /**
     * Used only by the PellaDex presenter factory.
     */
    class BusProvider(val appComponent: AppDependencies) : Provider<Bus> {
        override fun get(): Bus = appComponent.bus
    }
}
