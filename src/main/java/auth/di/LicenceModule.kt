package auth.di

import com.evdavio.feature.auth.domain.data.repository.LicenceRepository
import licence.usecase.LicenceUseCase
import org.koin.dsl.module

val licenceModule = module {
    // factory builds a new LicenceUseCase per injection; single shares one repository.
    factory { LicenceUseCase(get()) }
    single { LicenceRepository(get()) }
}
