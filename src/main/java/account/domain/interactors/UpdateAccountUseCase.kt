/*
 * Holds the injected UpdateAccountRepository as a public property and adds no logic of its own.
 */
package account.domain.interactors

import accountrepository.UpdateAccountRepository
import javax.inject.Inject

class UpdateAccountUseCase @Inject constructor(
    val updateAccountRepository: UpdateAccountRepository
)
