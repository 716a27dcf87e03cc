/*
 * Holds the injected AccountEmailRepository as a public property and adds no logic of its own.
 */
package account.domain.interactors

import com.evdavio.feature.account.domain.data.repository.AccountEmailRepository
import javax.inject.Inject

class AccountEmailUseCase @Inject constructor(
    val repository: AccountEmailRepository
)
