package signup

import account.registration.api.LicenceRepositoryHolder
import com.evdavio.feature.auth.domain.data.repository.LicenceRepository
import inject.Factory
import javax.inject.Provider

/** Hands the splash screen the licence repository that [licenceRepositoryProvider] gives, in its holder. */
class CustomerChatConfig(private val licenceRepositoryProvider: Provider<*>) : Factory {

    override fun get(): Any = LicenceRepositoryHolder(licenceRepositoryProvider.get() as LicenceRepository)
}
