package usecase

import account.sgp.api.TimeoutApi
import dagger.internal.Factory
import javax.inject.Provider
import obrevo.usecase.PortalSupportRepositoryHolder

/**
 * The time-out status use case of the time-out banner's view model: a new
 * PortalSupportRepositoryHolder over the timeout repository that [repositoryProvider] yields, on
 * every get(). [kind] is the slot the banner injector asks for (0), the only one this program builds.
 */
class FetchSignUpDataUseCase(private val repositoryProvider: Provider<*>, val kind: Int) :
    Factory<PortalSupportRepositoryHolder> {
    override fun get(): PortalSupportRepositoryHolder =
        PortalSupportRepositoryHolder(repositoryProvider.get() as TimeoutApi)
}
