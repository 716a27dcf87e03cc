/*
 * Wires the cashier screens by hand. It turns AppDependencies and the modules passed to the
 * constructor into providers, then fills the fields of cashier activities, fragments and dialogs
 * through the inject overloads. The providers are built once, as properties, when the component is
 * constructed. The SingleCheck and DoubleCheck wrappers keep their first result, while the nested
 * Provider classes and the create helpers go back to appComponent on every call. Presenters and
 * view-model factories are rebuilt on each inject, so separate screens share only what the cached
 * providers hold. Nullable values from appComponent pass through Preconditions checks, which throw
 * at the moment the value is requested.
 */
package app.cashier.di

import androidx.lifecycle.ViewModel
import app.analytics2.MeasurementValueProvider
import app.analytics2.WorkerExecutorProvider
import app.jalvedor.JalvedorProviderFactory
import app.jalvedor.events.LayoutUtils
import app.cashier.gpay.CashierPresenter
import app.cashier.repository.CashierRepositoryImpl
import app.cashier.usecase.ErrorCashierToEventMapperUseCase
import app.cashier.repository.GPayRepository
import app.cashier.repository.PaymentAppLinks
import app.cashier.repository.RetrofitPaymentTranslationRepository
import app.cashier.usecase.DepositAnalyticsTracker
import app.casino.factory.UseCaseSwitchFactory
import app.codec.TypeEqualityCheckerV7
import app.component.AppDependencies
import flagsdata.FlagsDataModule as CustomerChatModule
import app.di.CoreServiceFactory
import app.di.ProviderFactory
import app.di.factories.AccountWidgetFactory
import app.di.factories.AttributionFactory
import app.di.factories.MiscServiceFactory
import app.di.factories.ServiceFactoryB
import app.di.factories2.ServiceFactory2
import app.di.providers.FeatureServiceFactory
import app.di.providers.MiscProvider
import app.di2.MiscFactory
import app.di2.RepositoryFactory
import app.di2.StorageFactory
import app.di8.ServiceProviderFactory
import app.di8.ViewModelProviderFactory
import app.factory2.ServiceFactory
import app.obrevo.di2.ProvidersFactory
import app.obrevo.di2.SplashProvidersFactory
import app.ui.util.LayoutImageUtils
import account.domain.interactors.AcceptCashierAgreementUseCase
import account.domain.interactors.ProviderRepositoryHolder
import account.domain.interactors.QuickDepositUseCase
import app.callbacks5.ViewModelFactory as CallbacksViewModelFactory
import app.cashier.repository.WithdrawalRepository
import com.evdavio.apiclient.data.services.account.TranslationApiService
import com.evdavio.feature.cashier.ui.delegate.PaypalDelegate
import com.evdavio.feature.cashier.ui.util.helpers.PayPalHelper
import bindings.ViewBindings
import cashier.payments.ExternalAppGateway
import compose.ComposeLazyKt
import renbelor.repository2.RenbeLorProvider
import di.services.ApiServiceFactory
import enhanced.outcomes.EnhancedOffersServiceProvider
import fraud.FraudService
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.MapBuilder
import javax.inject.Provider
import dagger.internal.SingleCheck
import app.modules.AppModule
import paypal.PayPalHelperFactory
import ratetheapp.di.RateTheAppViewModelProvider
import retrofit2.Retrofit
import viewmodel.ViewModelFactory
import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.commons.domain.state.AppState
import com.evdavio.commons.presentation.di.modules.PushServiceFactory
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.analytics.trackingtools.attribution.AttributionTrack
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.ui.presentation.views.fragments.AccountBaseFragment_MembersInjector
import com.evdavio.feature.cashier.domain.data.api.CashierApiService
import com.evdavio.feature.cashier.domain.interactors.CashierRepositoryHolder
import com.evdavio.feature.cashier.domain.interactors.DepositPaymentUseCase
import com.evdavio.feature.cashier.domain.interactors.GetConfigurationOfWebView
import com.evdavio.feature.cashier.domain.interactors.PayPalClientTokenUseCase
import com.evdavio.feature.cashier.domain.interactors.PayPalDepositUseCase
import com.evdavio.feature.cashier.domain.interactors.PayPalVaultedDepositUseCase
import com.evdavio.feature.cashier.domain.interactors.PaymentRepositoryHolder
import com.evdavio.feature.cashier.domain.interactors.UpdatePaymentMethodUseCase
import com.evdavio.feature.cashier.domain.interactors.WithdrawalPaymentUseCase
import com.evdavio.feature.cashier.ui.activities.CashierActivity
import com.evdavio.feature.cashier.ui.gpay.GPayManager
import com.evdavio.feature.cashier.ui.gpay.GPayPriceValidator
import com.evdavio.feature.cashier.ui.presenters.DepositPresenter
import com.evdavio.feature.cashier.ui.presenters.QuickDepositPresenter
import com.evdavio.feature.cashier.ui.presenters.WithdrawPresenter
import com.evdavio.feature.cashier.ui.viewmodel.AccountSectionViewModel
import com.evdavio.feature.cashier.ui.viewmodel.CashierGuideOptionsViewModel
import com.evdavio.feature.cashier.ui.viewmodel.CashierDispatchers
import com.evdavio.feature.cashier.ui.viewmodel.CashierGuideViewModel
import com.evdavio.feature.cashier.ui.viewmodel.CashierMethodListViewModel
import com.evdavio.feature.cashier.ui.viewmodel.CashierMethodListViewModelFactory
import com.evdavio.feature.cashier.ui.viewmodel.CashierViewModel
import com.evdavio.feature.cashier.ui.viewmodel.CashierViewModelFactory
import com.evdavio.feature.cashier.ui.viewmodel.DepositViewModel
import com.evdavio.feature.cashier.ui.viewmodel.MainCashierViewModel
import com.evdavio.feature.cashier.ui.viewmodel.SessionViewModelFactory
import com.evdavio.feature.cashier.ui.viewmodel.SimpleViewModelFactory
import com.evdavio.feature.cashier.ui.viewmodel.WithdrawFormViewModel
import com.evdavio.feature.cashier.ui.views.dialogs.CashierGuideOptionsDialog
import com.evdavio.feature.cashier.ui.views.dialogs.CashierMenuDialog
import com.evdavio.feature.cashier.ui.views.fragments.CarouselWithdrawFragment
import com.evdavio.feature.cashier.ui.views.fragments.CashierGuideFragment
import com.evdavio.feature.cashier.ui.views.fragments.DepositBaseFragment
import com.evdavio.feature.cashier.ui.views.fragments.GridCashierFragment
import com.evdavio.feature.cashier.ui.views.fragments.QuickDepositDialog
import com.evdavio.feature.cashier.ui.views.fragments.child.CashierMethodListFragment
import com.evdavio.feature.cashier.ui.views.fragments.child.CashierWebFormFragment
import com.evdavio.feature.ratetheapp.domain.RateTheAppController

class CashierComponent2 constructor(
    val layoutImageUtils: LayoutImageUtils,
    utilsModule: MiscProvider,
    viewBindings: ViewBindings,
    customerChatModule: CustomerChatModule,
    typeEqualityChecker: TypeEqualityCheckerV7,
    layoutUtils: LayoutUtils,
    workerExecutorProvider: WorkerExecutorProvider,
    measurementValueProvider: MeasurementValueProvider,
    appModule: AppModule,
    appComponent: AppDependencies,
) : CashierComponent {

    /**
     * These are stored as properties so the methods below can reach them after construction. The
     * other constructor parameters, apart from layoutImageUtils, are read only by the property
     * initializers.
     */
    val appComponent = appComponent
    val utilsModule = utilsModule

    /**
     * Property initializers run top to bottom, so each provider below must stay after every
     * provider it is given. RetrofitProvider reads appComponent.getRetrofit() on each get rather than
     * holding its own reference.
     */
    val retrofitProvider = RetrofitProvider(appComponent)
    /**
     * No caching wrapper is applied here. The repository, use-case and view-model factories below
     * are all handed this same provider object.
     */
    val apiServiceProvider = ServiceFactoryB(layoutImageUtils, retrofitProvider, 2)
    /**
     * SingleCheck keeps the first value it produces but uses no lock, so concurrent first calls
     * may run StorageFactory more than once. The unchecked cast is not verified at runtime until a
     * caller uses the value as a WithdrawalRepository.
     */
    val simpleScreenProvider = SingleCheck.provider(StorageFactory(layoutUtils, apiServiceProvider, 2)) as Provider<WithdrawalRepository>
    val validatorProvider = SingleCheck.provider(EnhancedOffersServiceProvider(measurementValueProvider))
    val translationApiServiceProvider = SingleCheck.provider(ApiServiceFactory(workerExecutorProvider, retrofitProvider, 0)) as Provider<TranslationApiService>
    /**
     * DoubleCheck locks on first access, so the component holds at most one CashierRepositoryImpl.
     * Every CashierRepositoryHolder built in the inject methods wraps that same instance.
     */
    val cashierRepositoryProvider: dagger.internal.Provider<CashierRepositoryImpl> = DoubleCheck.provider(ViewModelProviderFactory(apiServiceProvider, 5)) as dagger.internal.Provider<CashierRepositoryImpl>
    val quickDepositUseCaseProvider = SingleCheck.provider(RenbeLorProvider(cashierRepositoryProvider, 3)) as Provider<QuickDepositUseCase>
    val acceptAgreementProvider = SingleCheck.provider(ServiceFactory2(apiServiceProvider, 3)) as Provider<AcceptCashierAgreementUseCase>
    val payPalHelperProvider = SingleCheck.provider(PayPalHelperFactory(appModule, 4)) as Provider<PayPalHelper>
    val paypalDelegateProvider = SingleCheck.provider(FeatureServiceFactory(typeEqualityChecker, payPalHelperProvider, 7)) as Provider<PaypalDelegate>
    /**
     * Each of this factory and the withdraw-form factory below gets its own FraudCheckerProvider
     * and UseCaseSwitchFactory. The fraud-service null check therefore runs on every get, not once
     * at construction.
     */
    val depositViewModelFactory = MiscServiceFactory(FraudCheckerProvider(appComponent), UseCaseSwitchFactory(apiServiceProvider, 1), 5)
    val withdrawFormViewModelFactory = AccountWidgetFactory(FraudCheckerProvider(appComponent), UseCaseSwitchFactory(apiServiceProvider, 1), 9)
    val busProvider = BusProvider(appComponent)
    val accountManagerProvider = AccountManagerProvider(appComponent)
    /**
     * Only the outer SplashProvidersFactory result is cached by DoubleCheck. The inner
     * ServiceProviderFactory is not wrapped.
     */
    val paymentCashierDataUseCaseProvider = DoubleCheck.provider(SplashProvidersFactory(ServiceProviderFactory(apiServiceProvider, 3), 5))
    val jalvedorProviderFactory = JalvedorProviderFactory(translationApiServiceProvider, 2)
    /**
     * The RepositoryFactory provider is created inline, so it is reachable only through this
     * view-model factory and has its own SingleCheck cache.
     */
    val cashierViewModelFactory = CashierViewModelFactory(busProvider, accountManagerProvider, paymentCashierDataUseCaseProvider, jalvedorProviderFactory, SingleCheck.provider(RepositoryFactory(viewBindings, busProvider, 6)))
    val providersFactory = ProvidersFactory(simpleScreenProvider, 5)
    val appStateProvider = AppStateProvider(appComponent)
    val rateTheAppControllerProvider = RateTheAppControllerProvider(appComponent)
    val errorCashierToEventMapperProvider = SingleCheck.provider(ServiceFactory(customerChatModule, apiServiceProvider, 3)) as Provider<ErrorCashierToEventMapperUseCase>
    /**
     * The account-manager and attribution providers are cast to Provider<Any?> for
     * AttributionFactory. This cast discards their element types, and a null attribution track
     * still fails inside AttributionTrackProvider.get.
     */
    val cashierBusEventReceiverProvider = SingleCheck.provider(RateTheAppViewModelProvider(viewBindings, busProvider, appStateProvider, rateTheAppControllerProvider, errorCashierToEventMapperProvider, SingleCheck.provider(AttributionFactory(customerChatModule, accountManagerProvider as Provider<Any?>, AttributionTrackProvider(appComponent) as Provider<Any?>, 1))))
    val commandSubmitterProvider = SingleCheck.provider(MiscFactory(viewBindings, busProvider, 6))
    val cashierBusCommandProvider = SingleCheck.provider(CoreServiceFactory(viewBindings, busProvider, 7))
    /**
     * The account API service reaches ProviderFactory through two nested SingleCheck wrappers. Its
     * null check therefore runs only the first time a value is built.
     */
    val callbackViewModelFactory = CallbacksViewModelFactory(providersFactory, cashierBusEventReceiverProvider, commandSubmitterProvider, cashierBusCommandProvider, SingleCheck.provider(ProviderFactory(accountManagerProvider, SingleCheck.provider(ComposeLazyKt(AccountApiServiceProvider(appComponent), 2)), 2)), 2)
    /**
     * These two factories are plain instances with no caching wrapper. The view-model map in
     * createViewModelFactory uses them directly.
     */
    val sessionViewModelFactory = SessionViewModelFactory()
    val pushServiceFactory = PushServiceFactory()

    /**
     * A new presenter is built on each call. The fraud checker goes through
     * Preconditions.checkNotNullFromComponent before it is passed in.
     */
    override fun inject(dialog: QuickDepositDialog) {
        // The dialog's bus and the presenter's bus come from two separate getBus calls. Whether
        // they are the same object depends on appComponent.
        dialog.bus = appComponent.getBus()
        // The arguments are evaluated in order. If the fraud service is null, the
        // NullPointerException is thrown after the earlier use cases have been fetched and before
        // the presenter is assigned.
        dialog.presenter = QuickDepositPresenter(
            appComponent.getBus(),
            quickDepositUseCaseProvider.get(),
            paymentRepositoryHolder(),
            CashierRepositoryHolder(cashierRepositoryProvider.get()),
            acceptAgreementProvider.get(),
            appComponent.getFraudService().also { Preconditions.checkNotNullFromComponent(it) },
            createGPayManager(),
            GPayRepository(createCashierApiService()),
            GPayPriceValidator,
            appComponent.getAccountManagerProxy(),
            createTrackDeposit()
        )
    }

    /**
     * No caching and no null check are applied; each call asks appComponent again.
     */
    override fun accountManager(): AccountManagerProxy {
        return appComponent.getAccountManagerProxy()
    }

    /**
     * This dialog and the other screens below each receive a freshly built ViewModelFactory. Its
     * map entries point at the component's shared factory fields.
     */
    override fun inject(dialog: CashierMenuDialog) {
        dialog.viewModelFactory = createViewModelFactory()
    }

    /**
     * accountHelper is given the same ViewModelFactory type that the fragments get as
     * viewModelFactory.
     */
    override fun inject(activity: CashierActivity) {
        activity.featureFlag = appComponent.getFeatureFlags()
        activity.paypalDelegate = paypalDelegateProvider.get()
        activity.accountHelper = createViewModelFactory()
    }

    override fun inject(fragment: DepositBaseFragment) {
        // The members injector sets the account manager field declared on the account base
        // fragment. It runs before any cashier-specific field is filled.
        AccountBaseFragment_MembersInjector.injectAccountManager(fragment, appComponent.getAccountManagerProxy())
        fragment.localStorage = appComponent.getLocalStorage()
        fragment.payPalHelper = payPalHelperProvider.get()
        val accountManager = appComponent.getAccountManagerProxy()

        // use-cases
        val getConfiguration = GetConfigurationOfWebView(createCashierApiService())
        val providerHolder = ProviderRepositoryHolder(simpleScreenProvider.get())
        val usecase = DepositPaymentUseCase(createCashierApiService())
        // If the fraud service is null, this throws after localStorage and payPalHelper are
        // already set on the fragment, and the presenter stays unassigned.
        val fraud = appComponent.getFraudService().also { Preconditions.checkNotNullFromComponent(it) }
        val paypalClientToken = PayPalClientTokenUseCase(createCashierApiService())
        val paypalDepositUseCase = PayPalDepositUseCase(createCashierApiService())
        val paypalVaultedUseCase = PayPalVaultedDepositUseCase(createCashierApiService())

        val validator = validatorProvider.get()
        val paymentHolder = paymentRepositoryHolder()

        val gPayManager = createGPayManager()
        val gPayRepository = GPayRepository(createCashierApiService())
        val gPayPriceValidator = GPayPriceValidator

        val trackDeposit = createTrackDeposit()
        // Context is null-checked here for the payment links. It is checked again at the end of
        // the method, and createGPayManager also checks it.
        val paymentAppLinks = PaymentAppLinks(appComponent.getContext().also { Preconditions.checkNotNullFromComponent(it) })
        val externalAppGateway = ExternalAppGateway(paymentAppLinks)

        // presenter creation
        fragment.presenter = DepositPresenter(getConfiguration, providerHolder, usecase,
            accountManager, fraud, paypalClientToken, paypalDepositUseCase, paypalVaultedUseCase,
            validator, paymentHolder, gPayManager, gPayRepository, gPayPriceValidator, trackDeposit, externalAppGateway
        )

        // Presence checks only; nothing is injected from these values
        Preconditions.checkNotNullFromComponent(appComponent.getContext())
        // These checks run after fragment.presenter is assigned. A null attribution uid therefore
        // throws with the presenter already in place, and moving the checks earlier would change
        // which fields are set on failure.
        Preconditions.checkNotNullFromComponent(appComponent.getAttributionTrackUid())
    }

    override fun inject(fragment: CashierMethodListFragment) {
        // presenterFactory
        fragment.presenterFactory = createViewModelFactory()
    }

    override fun inject(fragment: GridCashierFragment) {
        fragment.bus = appComponent.getBus()
        fragment.localStorage = appComponent.getLocalStorage()
        fragment.featureFlag = appComponent.getFeatureFlags()
        fragment.cashierTracker = createViewModelFactory()
    }

    override fun inject(fragment: CashierWebFormFragment) {
        fragment.bus = appComponent.getBus()
        fragment.viewModelFactory = createViewModelFactory()
    }

    override fun inject(fragment: CashierGuideFragment) {
        fragment.customerChat = appComponent.getSessionManager()
        fragment.viewModelFactory = createViewModelFactory()
    }

    override fun inject(dialog: CashierGuideOptionsDialog) {
        dialog.viewModelFactory = createViewModelFactory()
    }

    override fun inject(fragment: CarouselWithdrawFragment) {
        // The field setup matches DepositBaseFragment step for step; only the payment use case and
        // the presenter type differ. The PayPal deposit use cases are passed to the withdraw
        // presenter as well.
        AccountBaseFragment_MembersInjector.injectAccountManager(fragment, appComponent.getAccountManagerProxy())
        fragment.localStorage = appComponent.getLocalStorage()
        fragment.payPalHelper = payPalHelperProvider.get()

        val getConfiguration = GetConfigurationOfWebView(createCashierApiService())
        val providerHolder = ProviderRepositoryHolder(simpleScreenProvider.get())
        // Unlike the deposit path, this method has no trailing presence checks, so a null
        // attribution uid is not caught here.
        val withdrawPaymentUseCase = WithdrawalPaymentUseCase(createCashierApiService())
        val accountManager = appComponent.getAccountManagerProxy()
        val fraud = appComponent.getFraudService().also { Preconditions.checkNotNullFromComponent(it) }
        val paypalClientToken = PayPalClientTokenUseCase(createCashierApiService())
        val paypalDepositUseCase = PayPalDepositUseCase(createCashierApiService())
        val paypalVaultedUseCase = PayPalVaultedDepositUseCase(createCashierApiService())

        val validator = validatorProvider.get()
        val paymentHolder = paymentRepositoryHolder()
        val gPayManager = createGPayManager()
        val gPayRepository = GPayRepository(createCashierApiService())
        val gPayPriceValidator = GPayPriceValidator
        val trackDeposit = createTrackDeposit()
        val context = appComponent.getContext().also { Preconditions.checkNotNullFromComponent(it) }
        val paymentLinks = PaymentAppLinks(context)
        val externalAppGateway = ExternalAppGateway(paymentLinks)

        val presenter = WithdrawPresenter(
            getConfiguration, providerHolder, withdrawPaymentUseCase,
            accountManager, fraud,
            paypalClientToken, paypalDepositUseCase, paypalVaultedUseCase, validator,
            paymentHolder, gPayManager, gPayRepository, gPayPriceValidator,
            trackDeposit, externalAppGateway
        )

        fragment.presenter = presenter
    }

    override fun inject(
        fragment: com.evdavio.feature.cashier.ui.views.fragments.CreditCardExpiryFragment,
    ) {
        // The presenter comes from createCashierPresenter, which builds its own cashier API
        // service for the update use case.
        AccountBaseFragment_MembersInjector.injectAccountManager(
            fragment,
            appComponent.getAccountManagerProxy()
        )
        fragment.presenter = createCashierPresenter()
    }

    /**
     * Each call asks layoutImageUtils for a service built on the Retrofit currently held by
     * appComponent. The service passes through checkNotNullFromProvides before it is returned.
     */
    fun createCashierApiService(): CashierApiService {
        // Retrofit.create is applied to whatever Retrofit appComponent returns at this moment,
        // through retrofitProvider.
        val service = retrofitProvider.get().create(CashierApiService::class.java)
        Preconditions.checkNotNullFromProvides(service)
        return service
    }

    fun createViewModelFactory(): ViewModelFactory {
        // The expected size of 8 matches the eight entries put below. ViewModelFactory receives
        // the built map keyed by view-model class.
        val builder = MapBuilder.newMapBuilder<Class<out ViewModel>, Provider<ViewModel>>(8)
        val map = builder
        map.put(DepositViewModel::class.java, depositViewModelFactory as Provider<ViewModel>)
        map.put(WithdrawFormViewModel::class.java, withdrawFormViewModelFactory as Provider<ViewModel>)
        map.put(
            CashierMethodListViewModel::class.java,
            CashierMethodListViewModelFactory.SingletonHolder.INSTANCE as Provider<ViewModel>
        )
        map.put(
            CashierViewModel::class.java,
            cashierViewModelFactory as Provider<ViewModel>
        )
        map.put(
            AccountSectionViewModel::class.java,
            SimpleViewModelFactory.SingletonHolder.INSTANCE as Provider<ViewModel>
        )
        map.put(
            MainCashierViewModel::class.java,
            callbackViewModelFactory as Provider<ViewModel>
        )
        map.put(
            CashierGuideOptionsViewModel::class.java,
            sessionViewModelFactory as Provider<ViewModel>
        )
        // Unlike the other entries, this provider constructs a new CashierGuideViewModel on every
        // get. The cast throws ClassCastException if pushServiceFactory returns anything other
        // than CashierDispatchers.
        map.put(
            CashierGuideViewModel::class.java,
            // The factory hands out the guide's dispatchers; the view model is built on them.
            Provider<ViewModel> { CashierGuideViewModel((pushServiceFactory.get() as CashierDispatchers).io) }
        )
        // Each call returns a new factory over a new map. The providers inside are the component's
        // fields, so caching follows those providers and not this factory.
        return ViewModelFactory(builder.build())
    }

    /**
     * A new GPayManager is built on every call. A null context throws before the account manager
     * and feature flags are read.
     */
    fun createGPayManager(): GPayManager {
        return GPayManager(
            appComponent.getContext().also { Preconditions.checkNotNullFromComponent(it) },
            appComponent.getAccountManagerProxy(),
            appComponent.getFeatureFlags()
        )
    }

    /**
     * Each call makes a new RetrofitPaymentTranslationRepository around the value from
     * translationApiServiceProvider.
     */
    fun paymentRepositoryHolder(): PaymentRepositoryHolder {
        // The translation service is cached by SingleCheck, so holders from separate calls wrap
        // different repositories that share one service.
        return PaymentRepositoryHolder(
            RetrofitPaymentTranslationRepository(
                translationApiServiceProvider.get()
            )
        )
    }

    /**
     * A new tracker is built on every call. Only the attribution track is null-checked; the
     * account manager proxy is passed through as returned.
     */
    fun createTrackDeposit(): DepositAnalyticsTracker {
        return DepositAnalyticsTracker(
            appComponent.getAccountManagerProxy(),
            appComponent.getAttributionTrack().also { Preconditions.checkNotNullFromComponent(it) }
        )
    }

    /**
     * The only caller is the CreditCardExpiryFragment inject overload, so each injection gets its
     * own presenter.
     */
    private fun createCashierPresenter(): CashierPresenter {
        val accountManager = appComponent.getAccountManagerProxy()
        return CashierPresenter(
            accountManager,
            UpdatePaymentMethodUseCase(createCashierApiService())
        )
    }

    /**
     * These nested providers hold no state of their own. Every get reads appComponent again, so a
     * value changed there is seen on the next call.
     */
    class RetrofitProvider(val appComponent: AppDependencies) : Provider<Retrofit> {
        override fun get(): Retrofit = appComponent.getRetrofit()
    }

    /**
     * The null check runs on every get, not when the component is built. A null fraud service
     * surfaces only when a view model or presenter asks for it.
     */
    class FraudCheckerProvider(val appComponent: AppDependencies) : Provider<FraudService> {
        override fun get(): FraudService = appComponent.getFraudService().also { Preconditions.checkNotNullFromComponent(it) }
    }

    /**
     * The bus and account manager providers apply no null check and return whatever appComponent
     * gives.
     */
    class BusProvider(val appComponent: AppDependencies) : Provider<Bus> {
        override fun get(): Bus = appComponent.getBus()
    }

    class AccountManagerProvider(val appComponent: AppDependencies) : Provider<AccountManagerProxy> {
        override fun get(): AccountManagerProxy = appComponent.getAccountManagerProxy()
    }

    /**
     * AppState is checked on each get. Because cashierBusEventReceiverProvider caches its first
     * result, this check matters mainly on that first build.
     */
    class AppStateProvider(val appComponent: AppDependencies) : Provider<AppState> {
        override fun get(): AppState = appComponent.getAppState().also { Preconditions.checkNotNullFromComponent(it) }
    }

    class RateTheAppControllerProvider(val appComponent: AppDependencies) : Provider<RateTheAppController> {
        override fun get(): RateTheAppController = appComponent.getRateTheAppController().also { Preconditions.checkNotNullFromComponent(it) }
    }

    class AttributionTrackProvider(val appComponent: AppDependencies) : Provider<AttributionTrack> {
        override fun get(): AttributionTrack = appComponent.getAttributionTrack().also { Preconditions.checkNotNullFromComponent(it) }
    }

    /**
     * Because of the SingleCheck wrappers around this provider in callbackViewModelFactory, the
     * null check effectively runs only once.
     */
    class AccountApiServiceProvider(val appComponent: AppDependencies) : Provider<AccountApiService> {
        override fun get(): AccountApiService = appComponent.getAccountApiService().also { Preconditions.checkNotNullFromComponent(it) }
    }
}
