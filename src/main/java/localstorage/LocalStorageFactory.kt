package localstorage

import app.callbacks9.ObreVoNavigation
import app.di20.KoinComponentImpl
import app.factory2.KoinHolder
import app.storage2.KeyValueStore
import com.evdavio.enhancedoutcomes.EnhancedOffersService
import dagger.internal.Factory
import dagger.internal.Preconditions
import enhanced.outcomes.EnhancedOffersUsecase
import javax.inject.Provider
import org.koin.core.component.get

/**
 * Factory of the application component (app.di.AppComponent). kind 4: the app's key-value store,
 * registered in Koin and looked up through [module] (a KoinComponentImpl); kind 1: the safer
 * gambling portal navigation on the application of [module] (a KoinHolder). The two-argument form
 * builds the enhanced-offers use case on the service that [provider] hands out.
 */
class LocalStorageFactory private constructor(
    @JvmField val module: Any,
    @JvmField val provider: Provider<*>?,
    @JvmField val kind: Int,
) : Factory<Any> {

    constructor(module: Any, kind: Int) : this(module, null, kind)

    constructor(module: Any, provider: Provider<*>) : this(module, provider, 0)

    override fun get(): Any =
        when (kind) {
            0 -> EnhancedOffersUsecase(provider!!.get() as EnhancedOffersService)
            1 -> ObreVoNavigation((module as KoinHolder).applicationContext)
            else -> provideLocalStorage(module as KoinComponentImpl)
        }

    companion object {
        /** Resolved from Koin on each call, so Koin must be started first. */
        @JvmStatic
        fun provideLocalStorage(module: KoinComponentImpl): KeyValueStore {
            val store: KeyValueStore = module.get()
            Preconditions.checkNotNullFromProvides(store)
            return store
        }
    }
}
