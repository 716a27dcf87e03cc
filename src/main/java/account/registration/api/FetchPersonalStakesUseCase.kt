/*
 * Loads the personal stakes for the account's current currency ISO code and stores them in the
 * account manager's state through a committed transaction.
 */
package account.registration.api

import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.auth.domain.data.repository.PersonalStakesRepository
import javax.inject.Inject

class FetchPersonalStakesUseCase @Inject constructor(
    private val repository: PersonalStakesRepository,
    private val accountManager: AccountManagerProxy
) {

    suspend operator fun invoke() {
        val currency = accountManager.getCurrentState().accountInfo.currencyIsoCode
        val personalInfo = repository.getPersonalStakes(currency)
        // A null answer leaves the stored stakes as they were, and no transaction is created.
        if (personalInfo != null) {
            accountManager.createTransaction().apply {
                stakes = personalInfo
            }.commit()
        }
    }
}
