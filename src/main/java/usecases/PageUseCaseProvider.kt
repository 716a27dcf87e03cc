package usecases

import dagger.internal.Factory
import javax.inject.Provider
import rdl.LimitStateProvider
import rdl.RdlDataSource

/**
 * The RDL page's limits reader (com.evdavio.rdl.RdlComponent): a new LimitStateProvider on each get, over the deposit
 * limit data source that [repository] hands out. [id] is the binding's number in the component.
 */
class PageUseCaseProvider(private val repository: Provider<*>, val id: Int) : Factory<LimitStateProvider> {
    override fun get(): LimitStateProvider = LimitStateProvider(repository.get() as RdlDataSource)
}
