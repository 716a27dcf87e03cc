package obrevo.usecase

import app.storage2.KeyValueStore
import com.evdavio.enhancedoutcomes.EnhancedOffersService
import dagger.Module
import dagger.Provides
import enhanced.outcomes.EnhancedOffersUsecase
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@Module
class EnhancedOffersModule {

    @Provides
    fun provideEnhancedOffersUsecase(enhancedOffersService: EnhancedOffersService): EnhancedOffersUsecase =
        EnhancedOffersUsecase(enhancedOffersService)
}

// Bridges an instance registered in Koin into the Dagger graph.
@Module
class KoinBridgeModule : KoinComponent {

    /**
     * Resolved from Koin on each call, with no Dagger scope; Koin must already be started or this
     * throws.
     */
    @Provides
    fun provideKeyValueStore(): KeyValueStore = get()
}

/**
 * The end-timeout use case of the time-out banner's view model: a new PortalRepositoryHolder over
 * the timeout repository that [repositoryProvider] yields, on every get(). [kind] is the slot the
 * banner injector asks for (0), the only one this program builds.
 */
class MixedServiceFactory(private val repositoryProvider: javax.inject.Provider<*>, val kind: Int) :
    dagger.internal.Factory<PortalRepositoryHolder> {
    override fun get(): PortalRepositoryHolder =
        PortalRepositoryHolder(repositoryProvider.get() as account.sgp.api.TimeoutApi)
}
