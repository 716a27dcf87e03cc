/*
 * Builds view models and view-model factories on top of an AppComponent, drawing on its modules
 * and providers. The init block wires each factory once per instance and stores it in a val; the
 * factory methods later return that val's instance. Every other override builds a fresh object
 * graph each time it is called. Two SingleCheck providers, jalvedorFactory and quickBetFactory,
 * are shared between the init wiring and the per-call methods, so their cached objects reach both
 * kinds of consumer. Kotlin runs init before any method, so every stored factory exists by the
 * time an override reads it.
 */
package app.evdavio.di

import dagger.internal.Preconditions
import dagger.internal.SingleCheck

import accountdeps.AccountDependencies
import app.account.viewmodels.CustomerConsentViewModel as AccountViewModel
import appmodules.DispatcherModuleFactory
import app.di8.ProviderFactory as FeatureFlagFactory
import app.di.AppComponent
import app.location.BarcodeResultWrapper
import barcodes.BarcodeProvider
import bindings.OfferSourceFactory
import bottombar.BottomBarFacade
import bottombar.BottomBarUseCaseImpl
import bottombarapi.BottomBarDependencies
import bottombar.ui.BottomBarViewModel
import casinoapi.CtcCasinoDependencies
import app.ctc.data.CtcRepository as CtcCasinoRepository
import kd.CtcCasinoViewModel
import app.ctc.lookup.CtcLookup as CasinoActionsUseCase
import com.evdavio.apiclient.data.services.account.RegistrationApiService
import com.evdavio.apiclient.data.services.account.SowApiService
import com.evdavio.bettingapp.presentation.views.activities.main.MainActivityViewModel
import com.evdavio.commons.domain.state.CashierState
import com.evdavio.core.api.API
import com.evdavio.core.api.Config
import com.evdavio.core.api.PushGatewayServiceModule_ProvidePushGatewayServiceFactory
import com.evdavio.core.api.retrofit.buildRetrofit
import com.evdavio.core.api.retrofit.defaultBuilder
import com.evdavio.feature.account.domain.data.repository.AccountTranslationsRepository
import com.evdavio.feature.account.domain.data.repository.CustomerConsentRepository
import com.evdavio.feature.contactus.domain.data.repository.ContactUsRepositoryImpl
import com.evdavio.feature.contactus.domain.data.repository.IntercomTicketRepositoryImpl
import com.evdavio.feature.contactus.ui.presentation.views.requestCallbackScreen.RequestCallbackViewModel
import com.evdavio.feature.renbelor.casino.domain.usecases.CasinoStateFlowUseCaseImpl
import com.evdavio.feature.renbelor.zone.ui.presentation.RenbeLorViewModel
import com.evdavio.feature.renbelor.zone.ui.presentation.RenbeLorViewModelFactoryImpl
import com.evdavio.feature.sow.ui.SowFormValidator
import com.evdavio.feature.sow.ui.SowStateValidator
import com.evdavio.feature.sow.ui.SowViewModel
import com.evdavio.feature.renmerel.domain.RenmerelApi
import com.evdavio.feature.topnavigation.domain.TopNavigationApi
import com.evdavio.raf.v2.ui.RafFriendsListViewModel
import com.evdavio.raf.v2.ui.RafLaunchViewModel
import com.evdavio.raf.v2.ui.RafReferralListItemViewModel
import com.evdavio.raf.v2.ui.ReferralViewModelFactory
import contactusapi.RequestCallbackDependencies
import contactus.IntercomTicketRepositoryRef as CreateIntercomTicketUseCase
import contactus.ContactUsRepositoryImplRef as SendCallbackRequestUseCase
import app.factory2.ModuleProvider
import couponheader.CouponHeaderCounter
import couponapi.CouponHeaderDependencies
import renbelor.jalvedor.JalveDorHeaderViewModel as CouponHeaderViewModel
import couponheader.CouponHeaderViewModelFactoryImpl
import app.analytics2.RenbeLorDependencies
import app.di.ApiServiceFactory as CtcLookup
import app.di.CoreServiceFactory as CtcRepository
import analytics.logger.ApiFactory as GatewayFactory
import factories.ProviderFactory
import sharing.FeatureFactory
import holders.ViewModelProviderHolder
import account.domain.interactors.AccountTranslationsGateway
import account.domain.interactors.AccountTranslationsProvider
import account.domain.interactors.CustomerConsentUseCase
import intercom.IntercomApiFactory
import account.auth.LogoutAction as LoginRepository
import app.di.providers6.RegistrationDependencies as LoginSessionHandler
import mappers.BetslipStakeMapper
import modules.CtcServiceFactory
import usecase.RetrofitFactory
import modules.SecureStorageFactory
import app.cashier2.BannerDestinationNavigator
import app.cashier2.CashierDestinationNavigator
import offerdetails.OfferDetailsDependencies
import offersapi.OffersDependencies
import offers.ui.viewmodel.BonusCodeInputViewModel
import offersui.OfferDetailsFactoryProvider
import offers.ui.viewmodel.OfferDetailsViewModel
import offersui.OfferListDependencies
import offersui.OfferListFactoryProvider
import offers.ui.viewmodel.OfferListViewModel
import offersui.OfferOutcomeFactoryProvider
import offers.ui.viewmodel.OfferOutcomeViewModel
import offersui.WalletListFactoryProvider
import offers.ui.viewmodel.WalletListViewModel
import offers.ui.viewmodel.WelcomeOfferListViewModel
import app.obrevo.di2.ProvidersFactory
import pushapi.PushNotificationsDependencies
import renbelor.repository2.RenbeLorProvider as PushRepositoryFactory
import app.push.provider.ServiceProvider as PushSubscriptionsFactory
import app.receipt.BetReceiptSummaryViewModel as PushNotificationsViewModel
import app.receipt.SessionFactoryImpl as PushNotificationsViewModelFactory
import referraldeps.ReferralDependencies
import account.registration.api.RegistrationDataService as RegistrationRepository
import di.services.AccountSecurityServiceFactory
import di.services.CustomerConsentServiceFactory
import session.SessionConfig
import sowapi.SowDependencies
import app.sow2.SowProvider
import app.sow.SowRepository
import sow.usecase.GetSowUseCase
import sow.usecase.PostSowUseCase
import sow.validation.NumberValidations as CurrentPageValidations
import sow.validation.LengthValidations
import sow.validation.RequiredValidations
import app.di2.RepositoryFactory as SwitchingFactory
import app.di2.SharedUtils as SwitchingProvider
import thunderbiteapi.RenmerelDependencies
import app.renmerel.RenmerelRepositoryImpl
import app.account.domain.AccountManagerHolder
import app.account.domain.RenmerelRepositoryHolder
import app.ui.actions.RenmerelViewModel
import topnavigation.TopNavigationRepository
import topnavigation.TopNavigationSourceImpl
import viewmodelscope.HiltViewModelFactoryScope
import walletlist.WalletListDependencies
import zoneapi.CrackTheCodeZoneDependencies

/**
 * Builds view models and their factories on top of the application-wide [AppComponent].
 */
class AppComponent2(val component: AppComponent) : BottomBarDependencies, ViewModelProviderHolder,
    PushNotificationsDependencies, CouponHeaderDependencies, CtcCasinoDependencies, CrackTheCodeZoneDependencies,
    AccountDependencies, MainActivityDependencies, OffersDependencies, HiltViewModelFactoryScope,
    RequestCallbackDependencies, SowDependencies, RenmerelDependencies, SowProvider,
    app.scoreboard.api.ScoreboardSource, app.zone.contract.ZoneStateSource {

    /**
     * The ProviderFactory vals are each set once in init and only read afterwards through
     * instance. This one holds the PushNotificationsViewModel.Factory chain, which
     * pushNotificationsViewModelFactory and getState3 both return.
     */
    val retrofitBuilderProvider: ProviderFactory<PushNotificationsViewModel.Factory>
    /**
     * Holds the coupon header factory chain, returned by both couponHeaderViewModelFactory and
     * getJalveDorHeaderViewModelFactory.
     */
    val stateViewModelProvider: ProviderFactory<CouponHeaderViewModel.JalveDorHeaderViewModelFactory>
    val renbeLorZoneComponent: ProviderFactory<RenbeLorViewModel.ViewModelFactory>
    /**
     * SingleCheck-wrapped, so after the first get every later get returns the same CashierState.
     * It is handed to OfferSourceFactory in init and read again in welcomeOfferListViewModel.
     */
    val jalvedorFactory: javax.inject.Provider<CashierState>
    /**
     * Typed as Provider<BannerDestinationNavigator> through the cast in init. It feeds
     * OfferListDependencies once and each BonusCodeInputViewModel on every call.
     */
    val quickBetFactory: javax.inject.Provider<BannerDestinationNavigator>
    val matchPresenter: ProviderFactory<OfferListViewModel.OfferListViewModelFactory>
    val loginPresenter: ProviderFactory<OfferDetailsViewModel.OfferDetailsViewModelFactory>
    val generateFactory: ProviderFactory<OfferOutcomeViewModel.OfferOutcomeViewModelFactory>
    val scrollItemListener: ProviderFactory<WalletListViewModel.WalletListViewModelFactory>
    val rafPresenterProvider: ProviderFactory<RafReferralListItemViewModel.Factory>

    /**
     * Kotlin requires each val to be assigned before it is read in this block. That fixes the
     * order: jalvedorFactory and quickBetFactory must stay above the offer wiring that takes them.
     */
    init {
        val trackingConfigProvider = component.trackingConfigProvider
        val barcodeResultWrapper = BarcodeResultWrapper(trackingConfigProvider)
        ProviderFactory.create(BarcodeProvider(barcodeResultWrapper))

        val pushGatewayServiceFactory = component.pushGatewayServiceFactory
        // Push chain: the gateway service factory feeds a subscriptions provider, which feeds a
        // repository provider. Both are SingleCheck, so any get after the first returns the object
        // created by that first get.
        val pushSubscriptionsProvider = SingleCheck.provider(PushSubscriptionsFactory(pushGatewayServiceFactory, 0))
        val pushRepositoryProvider = SingleCheck.provider(PushRepositoryFactory(pushSubscriptionsProvider, 0))
        // SessionConfig receives the repository provider itself, not a repository. Nothing is
        // created here until something calls get on it.
        val sessionConfig = SessionConfig(pushRepositoryProvider)
        retrofitBuilderProvider = ProviderFactory.create(PushNotificationsViewModelFactory(sessionConfig))

        // Reads the same pushGatewayServiceFactory property as the push chain above, this time for
        // the coupon header gateway.
        val gatewayServiceFactory = component.pushGatewayServiceFactory
        val networkModule = component.networkModule
        val gatewayProvider = SingleCheck.provider(GatewayFactory(networkModule, gatewayServiceFactory, 2))
        // ModuleProvider combines the network module with the cached gateway provider. Only this
        // account module provider, not the raw gateway, reaches CouponHeaderCounter.
        val accountModuleProvider = SingleCheck.provider(ModuleProvider(networkModule, gatewayProvider))
        // The counter pairs app state with the account module provider and is captured by the
        // coupon header factory. Every header view model from that factory therefore starts from
        // this one counter.
        val couponHeaderCounter = CouponHeaderCounter(component.appStateProvider, accountModuleProvider)
        stateViewModelProvider = ProviderFactory.create(CouponHeaderViewModelFactoryImpl(couponHeaderCounter))

        val retrofitFactory = component.retrofitFactory
        val renbeLorModule = component.networkModule
        // CtcLookup needs this CTC service. The service and FeatureFactory both take
        // renbeLorModule, so the lookup and the repository are built from the same module.
        val ctcServiceProvider = SingleCheck.provider(CtcServiceFactory(renbeLorModule, retrofitFactory, 3))
        // Built directly rather than wrapped in SingleCheck. The single lookup object is captured
        // by the FeatureFactory provider on the next line.
        val ctcLookup = CtcLookup(ctcServiceProvider, component.pushGatewayServiceFactory)
        val featureProvider = SingleCheck.provider(FeatureFactory(renbeLorModule, ctcLookup, 3))
        // The repository combines the cached feature provider with the account manager proxy
        // factory. It is then bundled with zone config and feature flags for the RenbeLor
        // view-model factory.
        val ctcRepository = CtcRepository(featureProvider, component.accountManagerProxyFactory)
        val renbeLorDependencies = RenbeLorDependencies(
            ctcRepository,
            component.zoneConfigProvider,
            component.flagsControllerFactory
        )
        renbeLorZoneComponent = ProviderFactory.create(RenbeLorViewModelFactoryImpl(renbeLorDependencies))

        // Constructed directly from the cashier module and app state rather than through
        // ProviderFactory.create, then cached by SingleCheck.
        jalvedorFactory = SingleCheck.provider(ProviderFactory(component.cashierModule, component.appStateProvider))

        // The SwitchingFactory is built from the bus and feature flags, and the SingleCheck result
        // is cast so it can be passed wherever a BannerDestinationNavigator provider is expected.
        quickBetFactory = SingleCheck.provider(SwitchingFactory(component.busFactory, component.flagsControllerFactory, 7))
            as javax.inject.Provider<BannerDestinationNavigator>

        // Passes the provider, not a navigator, so OfferListDependencies decides when get is
        // called. This line needs quickBetFactory already assigned.
        val offerListDependencies = OfferListDependencies(quickBetFactory, component.offersLoaderProvider)
        matchPresenter = ProviderFactory.create(OfferListFactoryProvider(offerListDependencies))

        // OfferSourceFactory receives jalvedorFactory. Offer details and the welcome offer list
        // therefore draw on the same cached CashierState once it exists.
        val offerSourceProvider = SingleCheck.provider(
            OfferSourceFactory(component.busFactory, component.flagsControllerFactory, jalvedorFactory, 3)
        )
        val offerDetailsDependencies = OfferDetailsDependencies(
            offerSourceProvider,
            component.offersCounterProvider,
            component.offersUpdaterProvider
        )
        loginPresenter = ProviderFactory.create(OfferDetailsFactoryProvider(offerDetailsDependencies))

        // One stake mapper is created here and captured by the offer outcome factory. All outcome
        // view models from that factory share it.
        val jalvedorStakeMapper = BetslipStakeMapper(3, component.busFactory, component.offersNotifierProvider)
        generateFactory = ProviderFactory.create(OfferOutcomeFactoryProvider(jalvedorStakeMapper))

        // Wallet list and referral factories each wrap a single dependencies object built from one
        // or two component providers.
        val walletListDependencies = WalletListDependencies(component.busFactory, component.offersMarkerProvider)
        scrollItemListener = ProviderFactory.create(WalletListFactoryProvider(walletListDependencies))

        val referralDependencies = ReferralDependencies(component.referralStatusProvider)
        rafPresenterProvider = ProviderFactory.create(ReferralViewModelFactory(referralDependencies))
    }

    /**
     * Builds a new bottom bar graph on every call. The facade and the use case each receive the
     * result of their own get on bottomBarRepositoryProvider, and the use case also takes the
     * resolved account manager and the open bets state.
     */
    override fun bottomBarViewModel(): BottomBarViewModel {
        val bottomBarRepository = component.bottomBarRepositoryProvider.get()
        val useCaseRepository = component.bottomBarRepositoryProvider.get()
        val accountManagerProxy = ModuleProvider.resolveAccountManager(component.accountManagerModule)
        val openBetsCountUseCase = component.bottomBarStateProvider.get()
        val bottomBarUseCase = BottomBarUseCaseImpl(useCaseRepository, accountManagerProxy, openBetsCountUseCase)
        val bottomBarFacade = BottomBarFacade(bottomBarRepository, bottomBarUseCase)
        // The dispatcher provider comes from accountModule here and in every other view model that
        // needs one.
        val dispatcherProvider = DispatcherModuleFactory.provideDispatcherProvider(component.accountModule)
        return BottomBarViewModel(bottomBarFacade, dispatcherProvider)
    }

    /**
     * Assembles four groups for the account view model: translations, customer consent, login and
     * registration. Each group gets its own Retrofit from provideRetrofit, and every call builds
     * the whole graph again.
     */
    override fun accountViewModel(): AccountViewModel {
        val accountApiService = component.accountApiServiceProvider.get()
        val retrofitModule = component.networkModule
        val retrofit = RetrofitFactory.provideRetrofit(retrofitModule)
        val accountApiModule = component.accountApiModule
        // The consent and security services used for translations each get a Retrofit from a
        // separate provideRetrofit call on the same module.
        val customerConsentApiService = CustomerConsentServiceFactory.provideCustomerConsentService(accountApiModule, retrofit)
        val accountSecurityApiService =
            AccountSecurityServiceFactory.provideAccountSecurityService(accountApiModule, RetrofitFactory.provideRetrofit(retrofitModule))
        val accountTranslationsRepository =
            AccountTranslationsRepository(accountApiService, customerConsentApiService, accountSecurityApiService)
        val accountTranslationsProvider = AccountTranslationsProvider(accountTranslationsRepository)

        // The consent use case is given its own consent service from yet another Retrofit, not the
        // one built for translations above.
        val consentRetrofit = RetrofitFactory.provideRetrofit(component.networkModule)
        val consentApiService = CustomerConsentServiceFactory.provideCustomerConsentService(component.accountApiModule, consentRetrofit)
        val customerConsentRepository = CustomerConsentRepository(consentApiService)
        val customerConsentUseCase = CustomerConsentUseCase(customerConsentRepository)

        val switchingProvider = SwitchingProvider(11)

        // Login graph: the auth service and a fresh account service get go into LoginRepository
        // along with one resolved proxy.
        val authApiService = component.authApiService()
        val loginAccountApiService = component.accountApiServiceProvider.get()
        val koinProvider = component.accountManagerModule
        val accountManagerProxy = ModuleProvider.resolveAccountManager(koinProvider)
        // LoginRepository and LoginSessionHandler each receive the proxy from a separate
        // resolveAccountManager call.
        val sessionAccountManagerProxy = ModuleProvider.resolveAccountManager(koinProvider)
        val keyValueStore = component.localStorage()
        val secureStorage = SecureStorageFactory.provideSecureStorage(component.storageModule)
        val analyticsTracker = component.analyticsTrackerProvider.get()
        // The session handler combines the second proxy with secure storage, local key-value
        // storage and analytics. It must exist before LoginRepository, which takes it as its last
        // argument.
        val loginSessionHandler =
            LoginSessionHandler(sessionAccountManagerProxy, secureStorage, keyValueStore, analyticsTracker)
        val loginRepository =
            LoginRepository(authApiService, loginAccountApiService, accountManagerProxy, loginSessionHandler)

        val registrationRetrofit = RetrofitFactory.provideRetrofit(component.networkModule)
        // Dagger's checkNotNullFromProvides throws NullPointerException if create returned null. A
        // null service therefore never reaches RegistrationRepository.
        val registrationApiService = registrationRetrofit.create(RegistrationApiService::class.java)
        Preconditions.checkNotNullFromProvides(registrationApiService)
        val registrationRepository = RegistrationRepository(registrationApiService)

        val dispatcherProvider = DispatcherModuleFactory.provideDispatcherProvider(component.accountModule)
        return AccountViewModel(
            accountTranslationsProvider,
            customerConsentUseCase,
            switchingProvider,
            loginRepository,
            registrationRepository,
            dispatcherProvider
        )
    }

    /**
     * The navigator reads jalvedorFactory when this method runs, so it takes whatever that provider
     * yields at that moment.
     */
    override fun welcomeOfferListViewModel(): WelcomeOfferListViewModel {
        // Each call builds a new navigator from the application bus, the account dispatcher and
        // the current CashierState, alongside fresh gets from the offers stream and updater
        // providers.
        return WelcomeOfferListViewModel(
            component.offersStreamProvider.get(),
            component.offersUpdaterProvider.get(),
            CashierDestinationNavigator(
                ProvidersFactory.provideBus(component.applicationModule),
                DispatcherModuleFactory.provideDispatcherProvider(component.accountModule),
                jalvedorFactory.get()
            )
        )
    }

    override fun offerListViewModelFactory(): OfferListViewModel.OfferListViewModelFactory {
        // Returns the offer list factory wired in init, whose dependencies hold quickBetFactory.
        return matchPresenter.instance
    }

    override fun bonusCodeInputViewModel(): BonusCodeInputViewModel {
        // Because quickBetFactory is SingleCheck, every call after the first passes the same
        // BannerDestinationNavigator. The offers reader is fetched anew with each call.
        return BonusCodeInputViewModel(component.offersReaderProvider.get(), quickBetFactory.get())
    }

    override fun couponHeaderViewModelFactory(): CouponHeaderViewModel.JalveDorHeaderViewModelFactory {
        // Returns the same stored factory that getJalveDorHeaderViewModelFactory returns.
        return stateViewModelProvider.instance
    }

    // The mini bet slip's header view model (Ra.ViewModelFactory) asks for the same factory under this name.
    override fun getJalveDorHeaderViewModelFactory(): CouponHeaderViewModel.JalveDorHeaderViewModelFactory =
        stateViewModelProvider.instance

    /**
     * GetSowUseCase and PostSowUseCase each call provideSowRepository. They therefore work on two
     * separate SowRepository and SowApiService instances.
     */
    // ViewModelFactory's type 1 (SowActivity) takes the source-of-wealth view model through SowProvider.
    override fun getSowScreen(): SowViewModel = sowViewModel()

    /**
     * The state validator wraps a form validator made from the LengthValidations and
     * RequiredValidations objects and a new CurrentPageValidations instance, plus the account
     * dispatcher.
     */
    override fun sowViewModel(): SowViewModel {
        return SowViewModel(
            GetSowUseCase(provideSowRepository()),
            PostSowUseCase(provideSowRepository()),
            SowStateValidator(
                SowFormValidator(LengthValidations, RequiredValidations, CurrentPageValidations()),
                DispatcherModuleFactory.provideDispatcherProvider(component.accountModule)
            )
        )
    }

    /**
     * Unlike the other view models here, the Renmerel API does not come from
     * component.networkModule. It is built from API.okHttpClient and Config.apiBaseUri, so the
     * base URL is read from Config each time this method runs.
     */
    override fun renmerelViewModel(): RenmerelViewModel {
        // The holder wraps the proxy resolved on this call. A new holder, API and repository are
        // built each time.
        val accountManagerProxy = ModuleProvider.resolveAccountManager(component.accountManagerModule)
        val accountManagerHolder = AccountManagerHolder(accountManagerProxy)
        val okHttpClient = API.okHttpClient
        // Fails with NullPointerException before any Retrofit is built if API.okHttpClient is
        // null.
        Preconditions.checkNotNullFromProvides(okHttpClient)
        // buildRetrofit receives the base URI as a string together with defaultBuilder. The
        // resulting Retrofit exists only to create RenmerelApi.
        val renmerelApi = buildRetrofit(okHttpClient, Config.apiBaseUri.toString(), defaultBuilder)
            .create(RenmerelApi::class.java)
        Preconditions.checkNotNullFromProvides(renmerelApi)
        val renmerelRepository = RenmerelRepositoryImpl(renmerelApi)
        val repositoryHolder = RenmerelRepositoryHolder(renmerelRepository)
        val dispatcherProvider = DispatcherModuleFactory.provideDispatcherProvider(component.accountModule)
        return RenmerelViewModel(accountManagerHolder, repositoryHolder, dispatcherProvider)
    }

    override fun rafRewardsViewModel(): RafFriendsListViewModel {
        // Takes a single value from the referral greeting provider at construction.
        return RafFriendsListViewModel(component.referralGreetingProvider.get())
    }

    /**
     * Builds the request-callback view model. Its translations part repeats the service wiring of
     * accountViewModel but wraps the repository in AccountTranslationsGateway rather than
     * AccountTranslationsProvider.
     */
    override fun viewModel(): RequestCallbackViewModel {
        val accountManagerProxy = ModuleProvider.resolveAccountManager(component.accountManagerModule)
        val dispatcherProvider = DispatcherModuleFactory.provideDispatcherProvider(component.accountModule)
        val contactUsService = component.contactUsServiceProvider.get()
        // The callback request use case sits on a repository over a contact-us service fetched
        // fresh from its provider on this call.
        val contactUsRepository = ContactUsRepositoryImpl(contactUsService)
        val sendCallbackRequestUseCase = SendCallbackRequestUseCase(contactUsRepository)
        val accountApiService = component.accountApiServiceProvider.get()
        val retrofitModule = component.networkModule
        val retrofit = RetrofitFactory.provideRetrofit(retrofitModule)
        val accountApiModule = component.accountApiModule
        val customerConsentApiService = CustomerConsentServiceFactory.provideCustomerConsentService(accountApiModule, retrofit)
        val accountSecurityApiService =
            AccountSecurityServiceFactory.provideAccountSecurityService(accountApiModule, RetrofitFactory.provideRetrofit(retrofitModule))
        val accountTranslationsRepository =
            AccountTranslationsRepository(accountApiService, customerConsentApiService, accountSecurityApiService)
        val accountTranslationsGateway = AccountTranslationsGateway(accountTranslationsRepository)
        // The Intercom ticket use case is built from the intercom module's API through its own
        // repository.
        val intercomApi = IntercomApiFactory.provideIntercomApi(component.intercomModule)
        val intercomTicketRepository = IntercomTicketRepositoryImpl(intercomApi)
        val createIntercomTicketUseCase = CreateIntercomTicketUseCase(intercomTicketRepository)
        // The feature flag comes from featureFlagModule and is passed last to the view model.
        val featureFlag = FeatureFlagFactory.provideFeatureFlag(component.featureFlagModule)
        return RequestCallbackViewModel(
            accountManagerProxy,
            dispatcherProvider,
            sendCallbackRequestUseCase,
            accountTranslationsGateway,
            createIntercomTicketUseCase,
            featureFlag
        )
    }

    override fun offerOutcomeViewModelFactory(): OfferOutcomeViewModel.OfferOutcomeViewModelFactory {
        // Returns the outcome factory built in init around the single stake mapper.
        return generateFactory.instance
    }

    override fun pushNotificationsViewModelFactory(): PushNotificationsViewModel.Factory {
        // Same stored factory that getState3 returns.
        return retrofitBuilderProvider.instance
    }

    /** The bet receipt's summary view models (PlacedBetsViewModelFactory), from the same factory. */
    override val getState3: PushNotificationsViewModel.Factory
        get() = retrofitBuilderProvider.instance

    override fun offerDetailsViewModelFactory(): OfferDetailsViewModel.OfferDetailsViewModelFactory {
        // Returns the offer details factory, whose offer source shares the cached CashierState.
        return loginPresenter.instance
    }

    /**
     * Builds two separate CtcCasinoRepository instances. The state flow use case and the actions
     * use case each take their own Retrofit service get and their own push gateway service, so
     * they share no repository.
     */
    override fun viewModel2(): CtcCasinoViewModel {
        val ctcRetrofitService = component.ctcRetrofitServiceProvider.get()
        val pushGatewayServiceModule = component.pushGatewayServiceModule
        val pushGatewayService =
            PushGatewayServiceModule_ProvidePushGatewayServiceFactory.providePushGatewayService(pushGatewayServiceModule)
        val stateRepository = CtcCasinoRepository(ctcRetrofitService, pushGatewayService)
        val casinoStateFlowUseCase = CasinoStateFlowUseCaseImpl(stateRepository)
        val actionsRetrofitService = component.ctcRetrofitServiceProvider.get()
        val actionsPushGatewayService =
            PushGatewayServiceModule_ProvidePushGatewayServiceFactory.providePushGatewayService(pushGatewayServiceModule)
        val actionsRepository = CtcCasinoRepository(actionsRetrofitService, actionsPushGatewayService)
        val casinoActionsUseCase = CasinoActionsUseCase(actionsRepository)
        return CtcCasinoViewModel(casinoStateFlowUseCase, casinoActionsUseCase)
    }

    override fun rafReferralListItemViewModelFactory(): RafReferralListItemViewModel.Factory {
        // Returns the referral list item factory wired in init from referralStatusProvider.
        return rafPresenterProvider.instance
    }

    override fun renbeLorViewModelFactory(): RenbeLorViewModel.ViewModelFactory {
        // Returns the RenbeLor factory, whose repository shares the CTC lookup built once in init.
        return renbeLorZoneComponent.instance
    }

    /**
     * Top navigation takes its API from the shared retrofitModule, not from the Config base URL
     * that renmerelViewModel uses.
     */
    override fun viewModel3(): MainActivityViewModel {
        val retrofit = RetrofitFactory.provideRetrofit(component.networkModule)
        val topNavigationApi = retrofit.create(TopNavigationApi::class.java)
        // Throws NullPointerException if Retrofit's create returned null, before the repository is
        // built.
        Preconditions.checkNotNullFromProvides(topNavigationApi)
        val topNavigationRepository = TopNavigationRepository(topNavigationApi)
        val topNavigationSource = TopNavigationSourceImpl(topNavigationRepository)
        return MainActivityViewModel(topNavigationSource)
    }

    override fun walletListViewModelFactory(): WalletListViewModel.WalletListViewModelFactory {
        // Returns the wallet list factory built in init from the bus and offers marker provider.
        return scrollItemListener.instance
    }

    override fun rafLaunchViewModel(): RafLaunchViewModel {
        // Combines the application bus with one value from the referral link provider.
        return RafLaunchViewModel(
            ProvidersFactory.provideBus(component.applicationModule),
            component.referralLinkProvider.get()
        )
    }

    /**
     * Public and called twice by each sowViewModel call. Every call builds a new Retrofit and
     * SowApiService, and it throws NullPointerException if create returned null.
     */
    fun provideSowRepository(): SowRepository {
        val retrofit = RetrofitFactory.provideRetrofit(component.networkModule)
        val sowApiService = retrofit.create(SowApiService::class.java)
        Preconditions.checkNotNullFromProvides(sowApiService)
        return SowRepository(sowApiService)
    }
}
