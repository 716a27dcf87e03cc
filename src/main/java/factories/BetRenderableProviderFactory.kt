package factories

import app.jalvedor.renderables.BetRenderableProvider
import app.jalvedor.renderables.DefaultRenderableProvider
import app.jalvedor.renderables.RenderableFactory
import app.quatalio.BetFilter
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The jalvedor component's bet renderable provider, built from the row renderable factory and the
 * bet filter that the two providers supply.
 */
class BetRenderableProviderFactory(val module: Any?, val rendering: Provider<*>, val betFilter: Provider<*>) :
    Factory<BetRenderableProvider> {
    override fun get(): BetRenderableProvider =
        DefaultRenderableProvider(rendering.get() as RenderableFactory, betFilter.get() as BetFilter)
}
