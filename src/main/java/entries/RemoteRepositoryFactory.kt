package entries

import app.banners2.BannersRepository
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Factory of the application component (app.di.AppComponent). kind 2: the banners repository,
 * bound to the implementation that [provider] hands out. [module] only selects this provision.
 */
class RemoteRepositoryFactory(
    @JvmField val module: Any,
    @JvmField val provider: Provider<*>,
    @JvmField val kind: Int,
) : Factory<Any> {

    override fun get(): Any = provider.get() as BannersRepository
}
