/*
 * Holds the injected PersonalDetailsRepository as a public property and adds no logic.
 */
package account.domain.interactors

import accountrepository.PersonalDetailsRepository
import javax.inject.Inject

class AccountRepositoryInteractor @Inject constructor(
    val repository: PersonalDetailsRepository
)
