/*
 * Wraps an injected address repository and defines no behavior of its own.
 */
package account.domain.interactors

import com.evdavio.feature.account.domain.data.repository.AccountAddressRepositoryImpl
import javax.inject.Inject

class AccountAddressUseCase2 @Inject constructor(
    val repository: AccountAddressRepositoryImpl,
)
