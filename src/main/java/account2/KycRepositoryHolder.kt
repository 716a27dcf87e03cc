/*
 * Holds an injected KYCRepository and exposes it to callers, with no logic of its own.
 */
package account2

import com.evdavio.feature.account.domain.data.repository.KYCRepository
import javax.inject.Inject

class KycRepositoryHolder @Inject constructor(
    val repository: KYCRepository
)
