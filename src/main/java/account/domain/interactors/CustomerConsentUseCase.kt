/*
 * Holds an injected CustomerConsentRepository as a public property, adding no logic.
 */
package account.domain.interactors

import com.evdavio.feature.account.domain.data.repository.CustomerConsentRepository
import javax.inject.Inject

class CustomerConsentUseCase @Inject constructor(
    val repository: CustomerConsentRepository
)
