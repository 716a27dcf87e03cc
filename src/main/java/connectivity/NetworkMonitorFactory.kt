package connectivity

import app.factory2.ModuleProvider
import com.evdavio.commons.presentation.di.modules.KoinProvider
import com.evdavio.enhancedoutcomes.PushGatewayEnhancedOutcomes
import dagger.internal.Factory
import enhanced.outcomes.EnhancedOffersUsecase
import enhanced.outcomes.EnhancedOutcomeManager
import javax.inject.Provider

/**
 * Factory of the application component (app.di.AppComponent): the one EnhancedOutcomeManager of the
 * app, on the enhanced-offers use case, the push gateway's enhanced outcomes and the account
 * manager that [accountManagerFactory] resolves. [module] only selects this provision.
 */
class NetworkMonitorFactory(
    @JvmField val module: Any,
    @JvmField val offersUsecaseProvider: Provider<*>,
    @JvmField val pushProvider: Provider<*>,
    @JvmField val accountManagerFactory: ModuleProvider,
) : Factory<Any> {

    override fun get(): Any =
        EnhancedOutcomeManager(
            offersUsecaseProvider.get() as EnhancedOffersUsecase,
            pushProvider.get() as PushGatewayEnhancedOutcomes,
            ModuleProvider.resolveAccountManager(accountManagerFactory.module as KoinProvider),
        )
}
