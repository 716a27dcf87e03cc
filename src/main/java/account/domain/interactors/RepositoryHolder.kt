/*
 * Holds the injected personal details repository so callers can receive it as one dependency.
 */
package account.domain.interactors

import accountrepository.PersonalDetailsRepository
import javax.inject.Inject

class RepositoryHolder @Inject constructor(val repository: PersonalDetailsRepository)
