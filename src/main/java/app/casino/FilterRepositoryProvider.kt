package app.casino

import com.evdavio.apiclient.data.services.casino.CasinoApiService
import javax.inject.Provider

/**
 * Builds the casino filters' repository over the casino API service; the filter use cases'
 * factories read it.
 */
class FilterRepositoryProvider(private val apiServiceProvider: Provider<CasinoApiService>) :
    dagger.internal.Factory<FilterRepository> {

    override fun get(): FilterRepository = FilterRepository(apiServiceProvider.get())
}
