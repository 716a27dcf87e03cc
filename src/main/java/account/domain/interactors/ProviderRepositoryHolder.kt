/*
 * Holds the injected withdrawal repository so callers can receive it as one dependency.
 */
package account.domain.interactors

import app.cashier.repository.WithdrawalRepository
import javax.inject.Inject

class ProviderRepositoryHolder @Inject constructor(val repository: WithdrawalRepository)
