package connectivity

import com.evdavio.enhancedoutcomes.EnhancedOffersService
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

/**
 * Factory of the application component (app.di.AppComponent): the enhanced-offers service, made by
 * the app's Retrofit that [retrofitProvider] hands out. [module] only selects this provision.
 */
class NetworkStatusServiceFactory(@JvmField val module: Any, @JvmField val retrofitProvider: Provider<*>) :
    Factory<Any> {

    override fun get(): Any {
        val service = (retrofitProvider.get() as Retrofit).create(EnhancedOffersService::class.java)
        Preconditions.checkNotNullFromProvides(service)
        return service
    }
}
