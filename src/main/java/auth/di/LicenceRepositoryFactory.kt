package auth.di

import account.registration.api.LicenceRepositoryHolder
import com.evdavio.feature.auth.domain.data.repository.LicenceRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** licenceModule's factory definition: a new LicenceRepositoryHolder on the container's LicenceRepository. */
class LicenceRepositoryFactory : (Scope, ParametersHolder) -> LicenceRepositoryHolder {
    override fun invoke(scope: Scope, params: ParametersHolder): LicenceRepositoryHolder =
        LicenceRepositoryHolder(scope.get())
}

/** licenceModule's single definition: the LicenceRepository on the container's licence service. */
class LicenceRepositorySingle : (Scope, ParametersHolder) -> LicenceRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): LicenceRepository =
        LicenceRepository(scope.get())
}
