package app.modules

import app.banners2.BannersRepository
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Factory of the casino and ZallaBex components (casino.injection.CasinoComponentImpl,
 * app.zallabex.di.ZallaBexComponent). kind 2: the banners repository binding, the implementation
 * that [provider] builds handed on as the interface. [module] only selects this provision.
 */
class DynamicServiceFactory(
    @JvmField val module: Any,
    @JvmField val provider: Provider<*>,
    @JvmField val kind: Int,
) : Factory<Any> {

    override fun get(): Any = provider.get() as BannersRepository
}
