/*
 * Builds feature-flag, messaging, CTA registry, cashier and ObbeVik objects for Dagger. Each
 * branch casts delegate to the source it reads and constructs a new object on every get call.
 */
package app.di8

import dagger.internal.Factory
import javax.inject.Provider
import app.cashier.repository.CashierRepository
import app.di.factories.ServiceFactoryB
import app.checks.ProvidesChecks
import app.factory2.KoinHolder
import app.obbevik.ObbeVikRepository
import app.obbevik.usecase.ObbeVikInteractor
import com.evdavio.feature.cashier.domain.data.api.CashierApiService
import cta.CtaProcessorRegistry
import features.flags.FeatureFlagTarget
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import zendesk.classic.messaging.n_2
import zendesk.classic.messaging.o_2

/**
 * Same switchIndex scheme as ProviderFactory; any index above 3 builds a ObbeVikInteractor.
 */
class ServiceProviderFactory(val delegate: Any, val switchIndex: Int) : Factory<Any> {
    /**
     * The module argument is not stored. Only the factory is kept, with index 0, so get reaches
     * the holder through factory.delegate.
     */
    constructor(module: KoinComponentHolder, factory: ProviderFactory) : this(factory, 0)

    override fun get(): Any =
        when (switchIndex) {
            0 -> {
                // This needs delegate to be a ProviderFactory whose own delegate is a
                // KoinComponentHolder, as the secondary constructor sets up. Otherwise the casts
                // throw.
                val module = (delegate as ProviderFactory).delegate as KoinComponentHolder
                val flag = ProviderFactory.provideFeatureFlag(module)
                FeatureFlagTarget(flag)
            }
            1 -> o_2((delegate as Provider<n_2>).get())
            2 -> resolveService((delegate as KoinHolder))
            3 -> CashierRepository((delegate as ServiceFactoryB).get() as CashierApiService)
            else -> ObbeVikInteractor((delegate as javax.inject.Provider<*>).get() as ObbeVikRepository)
        }

    companion object {
        @JvmStatic
        fun resolveService(provider: KoinHolder): CtaProcessorRegistry {
            val component: KoinComponent = provider
            val instance = if (component is KoinScopeComponent) component.scope.get<CtaProcessorRegistry>() else component.getKoin().get<CtaProcessorRegistry>()
            return ProvidesChecks.requireProvided(instance)
        }
    }
}
