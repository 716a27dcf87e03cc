package storage

import app.cashier2.OffersCtaProcessor
import app.cashier2.OffersNavigation
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Factory of the application component (app.di.AppComponent). kind 2: the offers CTA handler on the
 * navigation that [provider] hands out. [module] only selects this provision.
 */
class CodeBreakerFactory(
    @JvmField val module: Any,
    @JvmField val provider: Provider<*>,
    @JvmField val kind: Int,
) : Factory<Any> {

    override fun get(): Any = OffersCtaProcessor(provider.get() as OffersNavigation)
}
