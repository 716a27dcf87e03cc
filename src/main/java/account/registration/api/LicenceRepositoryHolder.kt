/*
 * Holds the injected LicenceRepository in a public read-only field for callers to reach.
 */
package account.registration.api

import com.evdavio.feature.auth.domain.data.repository.LicenceRepository
import javax.inject.Inject

class LicenceRepositoryHolder @Inject constructor(
    val licenceRepository: LicenceRepository
)
