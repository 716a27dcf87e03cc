package app.features.repository

import com.evdavio.features.data.api.FeaturesApiService
import featuresdata.FeaturesRepositoryImpl
import inject.Factory
import javax.inject.Provider

/** Builds the features repository over the features API service that [serviceProvider] gives, anew on each get. */
class FeaturesRepositoryProvider(private val serviceProvider: Provider<*>) : Factory {

    override fun get(): Any = FeaturesRepositoryImpl(serviceProvider.get() as FeaturesApiService)
}
