/*
 * A Dagger factory that builds one of two repositories, depending on which constructor made it.
 * The first constructor leads to a GameLauncherRepository and the second to a
 * DefaultSearchFeatureRepository. Each constructor sets kind and stores three providers. get then
 * resolves the providers, casts the results to the argument types each repository needs, and
 * creates a new instance on every call.
 */
package app.di.factories2

import com.evdavio.apiclient.data.services.casino.CasinoApiService
import com.evdavio.apiclient.data.services.casino.CasinoGameLauncherApiService
import com.evdavio.commons.presentation.views.custom.Mapper
import com.evdavio.feature.search.domain.api.SearchApiService
import com.evdavio.feature.search.domain.repository.DefaultSearchFeatureRepository
import dagger.internal.Factory
import inject.InternalProvider
import javax.inject.Provider
import casinolobby.GetGameUrlUseCase as GameLauncherRepository
import casino.mapping.GameUrlRequestMapper
import com.evdavio.feature.casino.domain.mappers.GameUrlModelMapper
import casino.tickers.SearchModule as SearchRepositoryModule
import search.di.SearchComponentImpl
import app.storage2.KeyValueStore

class SearchRepositoryFactory : Factory<Any> {

    @JvmField val kind: Int
    @JvmField val module: Any
    @JvmField val primaryProvider: Provider<*>
    @JvmField val extraProvider: Provider<*>
    @JvmField val linkedProvider: InternalProvider<*>

    /**
     * Sets kind 0. The parameter order here is module, primary, extra, linked, while the other
     * constructor takes linked before extra.
     */
    constructor(
        module: OpusPacketProcessor,
        primaryProvider: Provider<*>,
        extraProvider: Provider<*>,
        linkedProvider: InternalProvider<*>
    ) {
        kind = 0
        this.module = module
        this.primaryProvider = primaryProvider
        this.extraProvider = extraProvider
        this.linkedProvider = linkedProvider
    }

    /**
     * Sets kind 1. extraProvider is typed as SearchStateProvider here, which is what lets get cast
     * it back to that type.
     */
    constructor(
        module: SearchRepositoryModule,
        primaryProvider: Provider<*>,
        linkedProvider: InternalProvider<*>,
        extraProvider: SearchComponentImpl.SearchStateProvider
    ) {
        kind = 1
        this.module = module
        this.primaryProvider = primaryProvider
        this.linkedProvider = linkedProvider
        this.extraProvider = extraProvider
    }

    /**
     * Any nonzero kind builds the search repository. The casts happen only here, so a provider of
     * the wrong type throws ClassCastException when get is called, not at construction.
     */
    override fun get(): Any =
        if (kind != 0) {
            DefaultSearchFeatureRepository(
                primaryProvider.get() as SearchApiService,
                linkedProvider.get() as CasinoApiService,
                (extraProvider as SearchComponentImpl.SearchStateProvider).get() as KeyValueStore
            )
        } else {
            GameLauncherRepository(
                primaryProvider.get() as CasinoGameLauncherApiService,
                extraProvider.get() as GameUrlRequestMapper,
                linkedProvider.get() as GameUrlModelMapper
            )
        }
}
