package app.jalvedor.di2

import app.banners2.BannersRepository
import app.di.providers.ProtoChecks
import casino.tickers.SearchModule
import com.evdavio.feature.search.domain.api.SearchApiService
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit

/**
 * Module-provides factory of two components: kind 2 hands on the banners repository of the velderio
 * module's banners (ActionFunction), kind 5 creates the search API service on [SearchModule] from the
 * component's Retrofit (SearchComponentImpl). Every get() builds anew; the callers wrap it in SingleCheck.
 */
class ServiceFactory(@JvmField val module: Any, @JvmField val provider: Provider<*>, @JvmField val kind: Int) : Factory<Any> {

    override fun get(): Any = when (kind) {
        2 -> (provider.get() as BannersRepository).also { ProtoChecks.checkProvidesNotNull(it) }
        5 -> {
            module as SearchModule
            (provider.get() as Retrofit).create(SearchApiService::class.java).also { ProtoChecks.checkProvidesNotNull(it) }
        }
        else -> throw AssertionError(kind)
    }
}
