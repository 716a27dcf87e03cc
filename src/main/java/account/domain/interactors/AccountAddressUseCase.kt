/*
 * Holds the injected AccountAddressRepositoryImpl as a public property and adds no logic of its
 * own.
 */
package account.domain.interactors

import com.evdavio.feature.account.domain.data.repository.AccountAddressRepositoryImpl
import javax.inject.Inject

class AccountAddressUseCase @Inject constructor(
    val repository: AccountAddressRepositoryImpl
)
