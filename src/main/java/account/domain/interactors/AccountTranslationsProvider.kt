/*
 * Holds an injected AccountTranslationsRepository and exposes it unchanged.
 */
package account.domain.interactors

import com.evdavio.feature.account.domain.data.repository.AccountTranslationsRepository
import javax.inject.Inject

class AccountTranslationsProvider @Inject constructor(
    val repository: AccountTranslationsRepository
) {

}
