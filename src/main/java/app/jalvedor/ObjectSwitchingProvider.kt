package app.jalvedor

import com.evdavio.apiclient.data.services.jalvedor.JalvedorApiServices
import com.fasterxml.jackson.databind.ObjectMapper
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Id 0 builds the price-changes use case from the bet-slip API services the provider yields; any
 * other id builds the JSON object mapper (the provider is not read). Nothing is cached.
 */
class ObjectSwitchingProvider<T>(private val provider: Provider<*>, private val id: Int) : Factory<T> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (id) {
        0 -> AcceptPriceChangesUseCase(provider.get() as JalvedorApiServices)
        else -> ObjectMapper()
    } as T
}
