package app.di8

import dagger.internal.Factory
import app.cashier.repository.CashierRepositoryImpl
import app.renbelor.RenbeLorCtaHandler
import app.renbelor.RenbeLorNavigation
import app.di.factories.ServiceFactoryB
import app.factory2.KoinHolder
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.feature.cashier.domain.data.api.CashierApiService
import features.flags.FeatureFlagSource

/**
 * Same switchIndex scheme as ProviderFactory; any index other than 0 or 2 builds what
 * index 5 does, which casts an untyped service result, so a wrong service type throws
 * ClassCastException.
 */
class ViewModelProviderFactory(val delegate: Any, val switchIndex: Int) : Factory<Any> {
    /**
     * module is not stored; index 0 instead reads the KoinComponentHolder held inside factory, so
     * factory's delegate must be one.
     */
    constructor(module: KoinComponentHolder, factory: ProviderFactory) : this(factory, 0)

    override fun get(): Any =
        when (switchIndex) {
            0 -> {
                // Unwraps the ProviderFactory's delegate instead of calling its get, so this
                // branch works whatever switchIndex that factory has.
                val module = (delegate as ProviderFactory).delegate as KoinComponentHolder
                val flag = ProviderFactory.provideFeatureFlag(module)
                FeatureFlagSource(flag)
            }
            // Navigation targets MainActivity by its class name string.
            2 -> RenbeLorCtaHandler(RenbeLorNavigation((delegate as KoinHolder).applicationContext, MainActivity::class.java.name))
            else -> CashierRepositoryImpl((delegate as ServiceFactoryB).get() as CashierApiService)  // kind 5
        }
}
