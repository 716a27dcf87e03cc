package auth.di

import com.evdavio.feature.auth.domain.data.repository.LicenceRepository
import account.registration.api.LicenceRepositoryHolder
import org.koin.dsl.module

val licenceModule = module {
    // factory builds a new licence use case (LicenceRepositoryHolder) per injection; single shares
    // one repository.
    factory { LicenceRepositoryHolder(get()) }
    single { LicenceRepository(get()) }
}
