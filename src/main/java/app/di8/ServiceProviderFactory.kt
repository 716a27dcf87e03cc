package app.di8

import dagger.internal.Factory
import app.cashier.repository.CashierRepository
import app.di.factories.ServiceFactoryB
import app.checks.ProvidesChecks
import app.factory2.KoinHolder
import com.evdavio.feature.cashier.domain.data.api.CashierApiService
import cta.CtaProcessorRegistry
import features.flags.FeatureFlagTarget
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

/**
 * Same switchIndex scheme as ProviderFactory; any index other than 0 or 2 builds what index 3 does.
 */
class ServiceProviderFactory(val delegate: Any, val switchIndex: Int) : Factory<Any> {
    /**
     * module is not stored; factory's own delegate must be the KoinComponentHolder.
     */
    constructor(module: KoinComponentHolder, factory: ProviderFactory) : this(factory, 0)

    override fun get(): Any =
        when (switchIndex) {
            0 -> {
                val module = (delegate as ProviderFactory).delegate as KoinComponentHolder
                val flag = ProviderFactory.provideFeatureFlag(module)
                FeatureFlagTarget(flag)
            }
            2 -> resolveService((delegate as KoinHolder))
            // The ServiceFactoryB result must be a CashierApiService, or the cast throws.
            else -> CashierRepository((delegate as ServiceFactoryB).get() as CashierApiService)  // kind 3
        }

    companion object {
        @JvmStatic
        fun resolveService(provider: KoinHolder): CtaProcessorRegistry {
            val component: KoinComponent = provider
            // Same lookup order as provideFeatureFlag: the component's scope when present, else
            // the root container.
            val instance = if (component is KoinScopeComponent) component.scope.get<CtaProcessorRegistry>() else component.getKoin().get<CtaProcessorRegistry>()
            return ProvidesChecks.requireProvided(instance)
        }
    }
}
