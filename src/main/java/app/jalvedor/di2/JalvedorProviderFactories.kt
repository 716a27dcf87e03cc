/*
 * Provides the factories that build the bet slip's data provider, its full and mini presenters and
 * the line change listener from the component's providers. typed() casts each provider's value to
 * whatever parameter type the constructor call expects, so a provider in the wrong slot shows up
 * as a cast failure when get() runs, not when the factory is created. The presenter factories take
 * the data provider as a provider, which a component can fill from JalvedorDataProviderFactory.
 * Nothing here caches, so each get() builds a new object.
 */
package app.jalvedor.di2

import com.evdavio.feature.jalvedor.domain.JalvedorDataProvider
import com.evdavio.feature.jalvedor.ui.presenters.FullJalvedorPresenter
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import dagger.internal.Factory
import javax.inject.Provider
import push.line.LineChangeListener

/*
 * Factories of the jalvedor component (jalvedor.di.JalvedorComponentImpl): each builds its class from the
 * providers the component hands it, in the order of the class's constructor. The module argument is the
 * component's module object; these classes are built directly, so it is not read.
 */

@Suppress("UNCHECKED_CAST")
internal fun <T> Provider<*>.typed(): T = get() as T

/**
 * Holds sixteen providers plus the module, one for each argument of JalvedorDataProvider, declared
 * in the same order as its constructor parameters.
 */
class JalvedorDataProviderFactory(
    val module: Any?,
    val appState: Provider<*>,
    val ioScheduler: Provider<*>,
    val bus: Provider<*>,
    val refreshBets: Provider<*>,
    val refreshSyreVik: Provider<*>,
    val placeBet: Provider<*>,
    val placeSyreVikBet: Provider<*>,
    val multiplicationFactor: Provider<*>,
    val trackBet: Provider<*>,
    val pushGatewayOutcomes: Provider<*>,
    val betsCount: Provider<*>,
    val tooltipMessage: Provider<*>,
    val recovery: Provider<*>,
    val info: Provider<*>,
    val acceptPriceChanges: Provider<*>,
    val acceptLineChanges: Provider<*>
) : Factory<JalvedorDataProvider> {
    /**
     * Passes the sixteen providers in declared order, so reordering the properties without
     * reordering the constructor would move values into the wrong parameters.
     */
    override fun get(): JalvedorDataProvider = JalvedorDataProvider(
        appState.typed(), ioScheduler.typed(), bus.typed(), refreshBets.typed(), refreshSyreVik.typed(),
        placeBet.typed(), placeSyreVikBet.typed(), multiplicationFactor.typed(), trackBet.typed(),
        pushGatewayOutcomes.typed(), betsCount.typed(), tooltipMessage.typed(), recovery.typed(), info.typed(),
        acceptPriceChanges.typed(), acceptLineChanges.typed()
    )
}

/** The full bet slip's presenter; of the component's providers it reads the eight its constructor takes. */
class JalvedorPresenterFactory(
    val module: Any?,
    val context: Provider<*>,
    val accountManager: Provider<*>,
    val dataStore: Provider<*>,
    val bus: Provider<*>,
    val localStorage: Provider<*>,
    val betRenderables: Provider<*>,
    val jalvedorDataProvider: Provider<*>,
    val errorMapper: Provider<*>,
    val collectionFactory: Provider<*>,
    val updateAccountHelper: Provider<*>,
    val lineChangeListener: Provider<*>,
    val featureFlags: Provider<*>
) : Factory<FullJalvedorPresenter> {
    /**
     * The arguments follow the presenter's constructor, not the property order: bus, declared
     * fourth, goes first, and featureFlags, declared last, goes third. Context, dataStore,
     * errorMapper and lineChangeListener are not passed.
     */
    override fun get(): FullJalvedorPresenter = FullJalvedorPresenter(
        bus.typed(), accountManager.typed(), featureFlags.typed(), localStorage.typed(), updateAccountHelper.typed(),
        jalvedorDataProvider.typed(), betRenderables.typed(), collectionFactory.typed()
    )
}

/** The mini bet slip's presenter. */
class JalvedorPresenterProvider(
    val module: Any?,
    val accountManager: Provider<*>,
    val jalvedorDataProvider: Provider<*>,
    val stakeOptions: Provider<*>,
    val bettingAnalytics: Provider<*>,
    val pushGatewayFacade: Provider<*>,
    val bus: Provider<*>,
    val updateAccountHelper: Provider<*>,
    val errorMapper: Provider<*>,
    val reducer: Provider<*>,
    val collectionFactory: Provider<*>,
    val lineChangeListener: Provider<*>,
    val featureFlags: Provider<*>
) : Factory<MiniJalvedorPresenter> {
    /**
     * All twelve providers are passed in their declared order.
     */
    override fun get(): MiniJalvedorPresenter = MiniJalvedorPresenter(
        accountManager.typed(), jalvedorDataProvider.typed(), stakeOptions.typed(), bettingAnalytics.typed(),
        pushGatewayFacade.typed(), bus.typed(), updateAccountHelper.typed(), errorMapper.typed(), reducer.typed(),
        collectionFactory.typed(), lineChangeListener.typed(), featureFlags.typed()
    )
}

/** Line change push subscriptions for the brand. */
class LineChangeSubscriptionsFactory(
    val module: Any?,
    val bus: Provider<*>,
    val webSocketService: Provider<*>,
    val brandId: Provider<*>
) : Factory<LineChangeListener> {
    /**
     * Passes bus, web socket service and brand id in constructor order, and builds a new listener
     * on every call.
     */
    override fun get(): LineChangeListener = LineChangeListener(bus.typed(), webSocketService.typed(), brandId.typed())
}
