/*
 * Builds the provider graph for the jalvedor betting screens and injects presenters and app-level
 * services into three fragments. Nested Provider classes each wrap one getter of AppDependencies.
 * Factories chain those wrappers into larger objects, and the results are memoized with Dagger's
 * DoubleCheck, or SingleCheck for the bottom bar pieces. Most betslip inputs converge on one
 * cached jalvedor data provider that feeds both the full and mini presenters, while the
 * placed-bets controller is built from a separate chain. The init block must finish before any
 * inject call, because every provider refers only to providers assigned earlier in it.
 */
package jalvedor.di

import android.content.Context
import app.modules.AppModule
import bottombar.di.BottomBarStoreFactory
import bottombar.di.BottomBarViewModelFactory
import com.evdavio.apiclient.data.services.jalvedor.JalvedorApiServices
import com.evdavio.apiclient.data.services.bottombar.BottomBarService
import com.evdavio.bottombar.data.BottomBarRepository_Factory
import com.evdavio.bottombar.data.di.BottomBarDataModule_BottomBarServiceFactory
import com.evdavio.bottombar.data.di.BottomBarDataModule_GatewayBetUpdatesFactory
import com.evdavio.commons.domain.state.AppState
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.feature.jalvedor.domain.JalvedorDataProvider
import com.evdavio.feature.jalvedor.domain.usecases.GetMultiplicationFactorUseCase
import com.evdavio.feature.jalvedor.ui.di.components.JalvedorComponent
import com.evdavio.feature.jalvedor.ui.fragments.PlacedBetsFragment
import com.evdavio.feature.jalvedor.ui.fragments.full.FullJalvedorFragment
import com.evdavio.feature.jalvedor.ui.fragments.mini.MiniJalvedorFragment
import com.evdavio.feature.jalvedor.ui.presenters.FullJalvedorPresenter
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import com.evdavio.feature.jalvedor.ui.presenters.UpdateAccountHelper
import com.evdavio.feature.mibetra.domain.MibeTra
import com.evdavio.feature.ratetheapp.domain.RateTheAppController
import com.evdavio.pgate.data.services.PushGatewayOutcomes
import app.di.CoreServiceFactory
import core.RenderingFactory
import creators.LazyCreator
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import dagger.internal.SingleCheck
import data.DataModule
import datasource.BetslipDataSourceFactory
import app.injection.AppDependencies
import app.jalvedor.di2.ServiceFactory2 as ApiModuleFactory
import app.jalvedor.di2.ApiServiceFactory
import factories.BetRenderableProviderFactory
import app.jalvedor.di2.JalvedorDataProviderFactory
import app.jalvedor.di2.JalvedorFactory
import app.jalvedor.di2.JalvedorMapperFactory
import app.jalvedor.di2.JalvedorPresenterFactory
import app.jalvedor.di2.JalvedorPresenterProvider
import app.jalvedor.di2.ControllerFactory
import app.jalvedor.di2.LineChangeSubscriptionsFactory
import app.jalvedor.di2.MiscFactory
import factories.ServiceFactory
import io.reactivex.Scheduler as PushGatewayFacade
import app.jalvedor.JalvedorProviderFactory
import helpers.ServiceFactory2
import push.line.LineChangeListener
import app.push.PushManager
import app.di.factories.AccountWidgetFactory
import modules.ApiServiceSourceFactory
import modules.JalvedorRecoveryFactory
import app.di.factories.ContactAndSearchFactory
import app.di.factories.MiscServiceFactory
import app.di.factories.UseCaseFactory2
import jalvedor.presentation.ResourceHolder
import providers.ApiClientFactory
import app.di.providers.MiscProvider
import app.di.providers.ProtoChecks
import app.recycler.RendererFactory
import app.jalvedor.reducer.PlacedBetsController
import app.jalvedor.renderables.BetRenderableProvider
import app.jalvedor.AcceptPriceChangesUseCase
import usecases.RefreshBetsUseCase
import usecases.BaseOutcomeButton
import app.jalvedor.JalvedorInfoUseCase
import usecases.BetslipMapper
import app.jalvedor.JalvedorRecoveryUseCase
import app.jalvedor.ObjectSwitchingProvider
import app.jalvedor.ServiceSwitchingProvider
import app.jalvedor.JalvedorProviderFactory as SimpleScreen
import app.util2.MiscUtils
import inject.Provider2
import retrofit2.Retrofit

/**
 * Dagger component that builds the jalvedor presenters and injects them into the jalvedor fragments.
 */
@Suppress("UNCHECKED_CAST")
class JalvedorComponentImpl(
    appModule: AppModule,
    dataModule: DataModule,
    miscModule: MiscProvider,
    miscUtils: MiscUtils,
    appDependencies: AppDependencies
) :
    JalvedorComponent {
    /**
     * Kept because the inject methods read the bus, feature flags, CTA processor registry and
     * other services straight from it, not through the nested provider wrappers.
     */
    val appComponent: AppDependencies

    val injectionModule: MiscUtils

    val contextProvider: ContextProvider

    val accountManagerProvider: AccountManagerProvider

    val dataStoreProvider: DataStoreProvider

    val busProvider: BusProvider

    val localStorageProvider: LocalStorageProvider

    /**
     * Uncached factory built from miscUtils. The bet renderable provider factory and
     * JalvedorFactory both receive it.
     */
    val apiModuleProvider: ApiModuleFactory

    /**
     * Holds the cached BetRenderableProvider. Only the full presenter factory receives it.
     */
    val instanceOfSessionManagerProvider: Provider<BetRenderableProvider>

    val appStateProvider: AppStateProvider

    val serviceProvider: ServiceProvider

    val retrofitProvider: RetrofitProvider

    /**
     * The root of the API chain: the data provider's use cases, the recovery, info and switching
     * providers all take this one provider.
     */
    val apiServicesProvider: Provider<JalvedorApiServices>

    val apiClientProvider: Provider<RefreshBetsUseCase>

    /**
     * This field and the next two are uncached factories over apiServicesProvider. Each is passed
     * only to JalvedorDataProviderFactory.
     */
    val networkServicesProvider: SimpleScreen

    val networkServicesBProvider: BetslipMapper

    val networkServicesCProvider: BaseOutcomeButton

    val multiplicationFactorProvider: Provider<GetMultiplicationFactorUseCase>

    val jalvedorDataSource: BetslipDataSourceFactory

    val dataProvider: PushOutcomesProvider

    val bottomBarServiceProvider: Provider<BottomBarService>

    val webSocketProvider: WebSocketServiceProvider

    val bottomBarRepositoryProvider: BottomBarViewModelFactory

    val bottomBarUpdatesProvider: BottomBarStoreFactory

    val jalvedorOutcomesProvider: Provider<JalvedorRecoveryUseCase>

    val jalvedorTrackerProvider: Provider<JalvedorInfoUseCase>

    val jalvedorStatusProvider: Provider<AcceptPriceChangesUseCase>

    val jalvedorDataProvider: Provider<JalvedorDataProvider>

    val jalvedorFactory: AccountWidgetFactory

    val jalvedorModule: JalvedorFactory

    val featureFlagsProvider: FeatureFlagsProvider

    /**
     * Cached, so the full and mini presenters receive the same UpdateAccountHelper.
     */
    val updateAccountHelperProvider: Provider<UpdateAccountHelper>

    /**
     * Cached LineChangeListener provider shared by both presenters. It is built from the bus, the
     * web socket service and the API brand id.
     */
    val accountProvider: Provider<LineChangeListener>

    val fullJalvedorPresenterProvider: Provider<FullJalvedorPresenter>

    val rendererFactoryProvider: Provider<RendererFactory>

    val rateTheAppProvider: RateTheAppControllerProvider

    val mibeTraProvider: MibeTraProvider

    val placedBetsPresenterProvider: Provider<PlacedBetsController>

    val miniJalvedorPresenterBProvider: Provider<MiniJalvedorPresenter>

    /**
     * Each val must be assigned before it is passed on, so a provider can only be moved below the
     * ones it takes. No get() is called here, so DoubleCheck and SingleCheck wrappers construct
     * nothing until the first inject call.
     */
    init {
        appComponent = appDependencies
        injectionModule = miscUtils
        contextProvider = ContextProvider(appDependencies)
        accountManagerProvider = AccountManagerProvider(appDependencies)
        dataStoreProvider = DataStoreProvider(appDependencies)
        busProvider = BusProvider(appDependencies)
        localStorageProvider = LocalStorageProvider(appDependencies)
        // Local because only BetRenderableProviderFactory consumes it. It is cached so that
        // factory always sees one rendering object.
        val renderingProvider = DoubleCheck.provider(
            RenderingFactory(miscModule, accountManagerProvider, 2)
        )
        apiModuleProvider = ApiModuleFactory(miscUtils, 0)
        instanceOfSessionManagerProvider = DoubleCheck.provider(
            BetRenderableProviderFactory(miscModule, renderingProvider, apiModuleProvider)
        )
        appStateProvider = AppStateProvider(appDependencies)
        serviceProvider = ServiceProvider(appDependencies)
        retrofitProvider = RetrofitProvider(appDependencies)
        // Cached, so every factory given apiServicesProvider sees the same JalvedorApiServices
        // instance.
        apiServicesProvider = DoubleCheck.provider(
            ServiceFactory(
                dataModule, retrofitProvider, 0
            )
        ) as Provider<JalvedorApiServices>
        // Cached RefreshBetsUseCase built over the shared API services. It is consumed only by the
        // jalvedor data provider.
        apiClientProvider = DoubleCheck.provider(
            ApiClientFactory(
                dataModule, apiServicesProvider, 2
            )
        )
        networkServicesProvider = SimpleScreen(
            apiServicesProvider, 0
        )
        networkServicesBProvider = BetslipMapper(apiServicesProvider, 0)
        networkServicesCProvider =
            BaseOutcomeButton(
                apiServicesProvider, 0
            )
        multiplicationFactorProvider =
            DoubleCheck.provider(
                ServiceFactory2(
                    dataModule, apiServicesProvider, 5
                )
            )

        // Creates its own DataProvider wrapper inline instead of storing one as a field, so the
        // PushManager lookup is only reachable through this factory.
        jalvedorDataSource = BetslipDataSourceFactory(
            appModule, DataProvider(
                appDependencies
            ), 2
        )
        dataProvider = PushOutcomesProvider(appDependencies)
        // SingleCheck memoizes the first result without the locking that DoubleCheck uses. That is
        // enough for a value that is only read.
        bottomBarServiceProvider =
            SingleCheck.provider(
                BottomBarDataModule_BottomBarServiceFactory.create(
                    retrofitProvider
                )
            )

        webSocketProvider = WebSocketServiceProvider(appDependencies)

        // Both bottom bar bindings share the same repository instance.
        val bottomBarRepository = SingleCheck.provider(
            BottomBarRepository_Factory.create(
                bottomBarServiceProvider,
                SingleCheck.provider(
                    BottomBarDataModule_GatewayBetUpdatesFactory.create(
                        webSocketProvider
                    )
                )
            )
        )
        bottomBarRepositoryProvider = BottomBarViewModelFactory(bottomBarRepository as Provider2, 0)
        bottomBarUpdatesProvider = BottomBarStoreFactory(bottomBarRepository as Provider2, 0)

        jalvedorOutcomesProvider = DoubleCheck.provider(
            JalvedorRecoveryFactory(
                dataModule,
                apiServicesProvider, 3
            )
        )
        jalvedorTrackerProvider = DoubleCheck.provider(
            app.di.factories.AppServiceFactory(
                dataModule,
                apiServicesProvider, 1
            )
        ) as Provider<JalvedorInfoUseCase>
        jalvedorStatusProvider = DoubleCheck.provider(
            ObjectSwitchingProvider(
                apiServicesProvider, 0
            )
        )
        // Local because only JalvedorDataProviderFactory takes it.
        val serviceSwitching = DoubleCheck.provider(
            ServiceSwitchingProvider(
                apiServicesProvider, 0
            )
        )
        // One cached data provider built from seventeen providers. The bet renderable wiring,
        // JalvedorFactory and both presenters receive this same provider, so the full and mini
        // betslips share its instance.
        jalvedorDataProvider = DoubleCheck.provider(
            JalvedorDataProviderFactory(
                appModule, appStateProvider, serviceProvider, busProvider, apiClientProvider,
                networkServicesProvider, networkServicesBProvider, networkServicesCProvider,
                multiplicationFactorProvider, jalvedorDataSource, dataProvider, bottomBarRepositoryProvider,
                bottomBarUpdatesProvider, jalvedorOutcomesProvider, jalvedorTrackerProvider,
                jalvedorStatusProvider, serviceSwitching
            )
        )

        // Uncached factory over contextProvider. Both presenter factories receive it.
        jalvedorFactory = AccountWidgetFactory(appModule, contextProvider, 4)
        // Wraps the shared jalvedorDataProvider. It is passed to both presenters and to
        // useCaseFactory, so all three see the same data provider behind it.
        jalvedorModule = JalvedorFactory(miscUtils, jalvedorDataProvider, apiModuleProvider, 0)

        // This value and miscService form a separate chain (Retrofit to API service source to misc
        // service) that feeds only updateAccountHelperProvider.
        val apiServiceSource = DoubleCheck.provider(
            ApiServiceSourceFactory(
                dataModule, retrofitProvider, 1
            )
        )
        val miscService = DoubleCheck.provider(
            MiscServiceFactory(
                dataModule, apiServiceSource, 3
            )
        )
        featureFlagsProvider = FeatureFlagsProvider(appDependencies)
        updateAccountHelperProvider = DoubleCheck.provider(
            JalvedorProviderFactory(
                accountManagerProvider,
                miscService,
                featureFlagsProvider,
                2
            )
        ) as Provider<UpdateAccountHelper>
        // Supplies the API brand id string to the line change subscriptions factory.
        val stringProvider = StringProvider(appDependencies)
        accountProvider = DoubleCheck.provider(
            LineChangeSubscriptionsFactory(
                appModule, busProvider, webSocketProvider, stringProvider
            )
        )
        // Because this is cached, every FullJalvedorFragment injected by this component gets the
        // same presenter instance, even after the fragment is recreated.
        fullJalvedorPresenterProvider = DoubleCheck.provider(
            JalvedorPresenterFactory(
                appModule, contextProvider, accountManagerProvider, dataStoreProvider, busProvider,
                localStorageProvider, instanceOfSessionManagerProvider, jalvedorDataProvider, jalvedorFactory,
                jalvedorModule, updateAccountHelperProvider, accountProvider, featureFlagsProvider
            )
        )
        // Built from miscModule and the bus. Only FullJalvedorFragment reads it.
        rendererFactoryProvider = DoubleCheck.provider(
            CoreServiceFactory(
                miscModule,
                busProvider, 3
            )
        ) as Provider<RendererFactory>

        rateTheAppProvider = RateTheAppControllerProvider(appDependencies)
        mibeTraProvider = MibeTraProvider(appDependencies)

        // This value and jalvedorMapperFactory feed only the placed-bets controller, together with
        // mibeTraProvider.
        val miscFactory = DoubleCheck.provider(MiscFactory(miscModule, 0))

        val jalvedorMapperFactory = DoubleCheck.provider(
            JalvedorMapperFactory(miscModule, mibeTraProvider, miscFactory, 0)
        )
        // Does not take jalvedorDataProvider, so placed-bets state stays separate from the betslip
        // presenters.
        placedBetsPresenterProvider = DoubleCheck.provider(
            ControllerFactory(
                appModule, accountManagerProvider, rateTheAppProvider, jalvedorMapperFactory
            )
        ) as Provider<PlacedBetsController>

        // These three stay uncached and are only consumed by the mini jalvedor presenter, except
        // useCaseFactory, which also reuses jalvedorModule.
        val apiServiceFactory = ApiServiceFactory(miscUtils, 0)
        val actionProvider = LazyCreator(miscUtils, 1)
        val useCaseFactory = UseCaseFactory2(appModule, dataStoreProvider, jalvedorModule, 1)

        // Cached like the full presenter, so MiniJalvedorFragment instances injected here share one
        // presenter.
        miniJalvedorPresenterBProvider = DoubleCheck.provider(
            JalvedorPresenterProvider(
                appModule, accountManagerProvider, jalvedorDataProvider, apiServiceFactory, actionProvider,
                serviceProvider, busProvider, updateAccountHelperProvider, jalvedorFactory, useCaseFactory,
                jalvedorModule, accountProvider, featureFlagsProvider
            )
        )
    }

    /**
     * The controller comes from a cached provider, so repeated injections get the same instance.
     * The bus and feature flags are fetched again from AppDependencies on each call.
     */
    override fun inject(fragment: PlacedBetsFragment) {
        fragment.presenter = placedBetsPresenterProvider.get()
        fragment.bus = appComponent.getBus()
        fragment.featureFlag = appComponent.getFeatureFlags()
        // Receives the same object that DataStoreProvider returns, since both call
        // getCtaProcessorRegistry.
        fragment.tracker = appComponent.getCtaProcessorRegistry()
    }

    /**
     * Reads mibeTra straight from AppDependencies rather than through mibeTraProvider. The first
     * call builds the whole mini presenter graph, including the shared data provider if the full
     * screen has not built it yet.
     */
    override fun inject(fragment: MiniJalvedorFragment) {
        fragment.bus = appComponent.getBus()
        fragment.mibeTra =
            ProtoChecks.checkReturnNotNull(appComponent.getMibeTra())
        fragment.presenter = miniJalvedorPresenterBProvider.get()
        // Comes from the same getFeedbackNotifier call that fills the full fragment's notification
        // field.
        fragment.eventTracker =
            ProtoChecks.checkReturnNotNull(appComponent.getFeedbackNotifier())
        fragment.ctaNavigator = appComponent.getCtaProcessorRegistry()
        fragment.accountManager = appComponent.getAccountManagerProxy()
    }

    override fun inject(fragment: FullJalvedorFragment) {
        fragment.bus = appComponent.getBus()
        fragment.notification = ProtoChecks.checkReturnNotNull(appComponent.getFeedbackNotifier())

        // The first get() here constructs the full presenter. If the mini presenter already
        // exists, the shared jalvedorDataProvider is reused rather than rebuilt.
        fragment.presenter = fullJalvedorPresenterProvider.get()

        // Unlike the presenter, a new ResourceHolder is made on every injection. It wraps the
        // resources of the context AppDependencies returns at that moment.
        fragment.errorMessageMapper = ResourceHolder(
            ProtoChecks.checkReturnNotNull(appComponent.getContext()).resources
        )

        fragment.attributionTrack = ProtoChecks.checkReturnNotNull(appComponent.getAttributionTrack())

        // Cached renderer factory, so all FullJalvedorFragment instances injected by this component
        // share it.
        fragment.rendererFactory = rendererFactoryProvider.get()

        // Gets the CTA processor registry, the same object other fragments receive as tracker and
        // ctaNavigator.
        fragment.jalvedorService = appComponent.getCtaProcessorRegistry()
    }

    /**
     * Feeds jalvedorFactory and the full presenter. Each get() asks AppDependencies again and
     * routes the result through ProtoChecks.checkReturnNotNull.
     */
    class ContextProvider(val appComponent: AppDependencies) :
        Provider<Context> {
        override fun get(): Context {
            return ProtoChecks.checkReturnNotNull(appComponent.getContext())
        }
    }

    /**
     * This wrapper and the next three return Any and pass the getter's result through without
     * ProtoChecks. None of them caches, so each get() delegates again.
     */
    class AccountManagerProvider(val appComponent: AppDependencies) :
        Provider<Any> {
        override fun get(): Any {
            return appComponent.getAccountManagerProxy()
        }
    }

    /**
     * Despite its name, it returns the CTA processor registry. The full presenter and
     * useCaseFactory receive it.
     */
    class DataStoreProvider(val appComponent: AppDependencies) :
        Provider<Any> {
        override fun get(): Any {
            return appComponent.getCtaProcessorRegistry()
        }
    }

    class BusProvider(val appComponent: AppDependencies) :
        Provider<Any> {
        override fun get(): Any {
            return appComponent.getBus()
        }
    }

    class LocalStorageProvider(val appComponent: AppDependencies) :
        Provider<Any> {
        override fun get(): Any {
            return appComponent.getKeyValueStore()
        }
    }

    /**
     * Reads appScope and returns it as the PushGatewayFacade used by the jalvedor data provider and
     * mini presenter.
     */
    class ServiceProvider(val appComponent: AppDependencies) :
        Provider<PushGatewayFacade> {
        override fun get(): PushGatewayFacade {
            return ProtoChecks.checkReturnNotNull(appComponent.getAppScope())
        }
    }

    /**
     * Read only by JalvedorDataProviderFactory.
     */
    class AppStateProvider(val appComponent: AppDependencies) :
        Provider<AppState> {
        override fun get(): AppState {
            return ProtoChecks.checkReturnNotNull(appComponent.getAppState())
        }
    }

    /**
     * The single Retrofit source for ServiceFactory, the bottom bar service and
     * ApiServiceSourceFactory. The value is returned without ProtoChecks.
     */
    class RetrofitProvider(val appComponent: AppDependencies) :
        Provider<Retrofit> {
        override fun get(): Retrofit {
            return appComponent.getRetrofit()
        }
    }

    class StringProvider(val appComponent: AppDependencies) :
        Provider<String> {
        override fun get(): String {
            return ProtoChecks.checkReturnNotNull(appComponent.getApiBrandId())
        }
    }

    /**
     * Returns coreConfig as the PushManager that the jalvedor data source factory takes.
     */
    class DataProvider(val appComponent: AppDependencies) :
        Provider<PushManager> {
        override fun get(): PushManager {
            return ProtoChecks.checkReturnNotNull(appComponent.getPushManager())
        }
    }

    /**
     * Used by the gateway bet updates, the bottom bar repository and the line change
     * subscriptions. Each get() delegates to AppDependencies.
     */
    class WebSocketServiceProvider(val appComponent: AppDependencies) :
        Provider<WebSocketService> {
        override fun get(): WebSocketService {
            return ProtoChecks.checkReturnNotNull(appComponent.getWebSocketService())
        }
    }

    /**
     * Stored as dataProvider and passed only to JalvedorDataProviderFactory.
     */
    class PushOutcomesProvider(val appComponent: AppDependencies) :
        Provider<PushGatewayOutcomes> {
        override fun get(): PushGatewayOutcomes {
            return ProtoChecks.checkReturnNotNull(appComponent.getPushGatewayOutcomes())
        }
    }

    /**
     * Passed to the update account helper and both presenter factories. It returns Any without
     * ProtoChecks.
     */
    class FeatureFlagsProvider(val appComponent: AppDependencies) :
        Provider<Any> {
        override fun get(): Any {
            return appComponent.getFeatureFlags()
        }
    }

    /**
     * Consumed only by the placed-bets ControllerFactory.
     */
    class RateTheAppControllerProvider(val appComponent: AppDependencies) :
        Provider<RateTheAppController> {
        override fun get(): RateTheAppController {
            return ProtoChecks.checkReturnNotNull(appComponent.getRateTheAppController())
        }
    }

    /**
     * Consumed by JalvedorMapperFactory. The mini fragment reads MibeTra directly instead of
     * through this wrapper.
     */
    class MibeTraProvider(val appComponent: AppDependencies) :
        Provider<MibeTra> {
        override fun get(): MibeTra {
            return ProtoChecks.checkReturnNotNull(appComponent.getMibeTra())
        }
    }
}
