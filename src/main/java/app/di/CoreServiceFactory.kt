package app.di

import app.casino.navigation.CasinoNavigatorImpl
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.commons.presentation.di.modules.ApplicationKoinProvider
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.casino.domain.GameLauncher
import com.evdavio.pgate.data.services.PushGatewayOutcomes
import renbelor.repository.ZoneFlowSource
import app.factory2.KoinHolder
import dagger.internal.Factory
import inject.Provider2
import offers.OutcomeUpdatesSource
import app.obrevo.di2.ProvidersFactory
import app.renbelor.zone.FetchZoneUseCase
import javax.inject.Provider

/**
 * Each get call runs the selected branch again, so a new object is constructed on every call.
 */
class CoreServiceFactory(
        val module: Any, 
        val provider: Provider<*>, 
        val caseIndex: Int
) : Factory<Any> {

    /**
     * Always selects case 9. There both arguments are read as Provider2: provider yields the
     * ZoneFlowSource and module yields the AccountManagerProxy.
     */
    constructor(provider: Provider2, module: Provider2): this(module, provider, 9)

    override fun get(): Any {
        // The case index selects which binding is built from the module and provider.
        val result = when(caseIndex) {
        5 -> {
            val launcher = (provider.get()) as GameLauncher 
            val context = (module as KoinHolder).applicationContext
            // The activity is passed by class name as a String, not as a Class object.
            CasinoNavigatorImpl(context, MainActivity::class.java.getName(), launcher)
        }
        8 -> {
            // The bus is built by ProvidersFactory from the module's source, which must be an
            // ApplicationKoinProvider. The provider only supplies the outcomes.
            val bus = ProvidersFactory.provideBus((module as ProvidersFactory).source as ApplicationKoinProvider)
            val outcomes = provider.get() as PushGatewayOutcomes 
            OutcomeUpdatesSource(bus, outcomes)
        }
        else -> {  // kind 9
            val source = (provider as Provider2).get() as ZoneFlowSource 
            val proxy = (module as Provider2).get() as AccountManagerProxy 
            FetchZoneUseCase(source, proxy)
        }
        }
        return result
    }
}
