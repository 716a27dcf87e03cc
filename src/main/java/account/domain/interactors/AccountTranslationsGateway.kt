package account.domain.interactors

import com.evdavio.feature.account.domain.data.repository.AccountTranslationsRepository
import javax.inject.Inject

/**
 * Exposes the injected repository publicly for callers to use directly.
 */
class AccountTranslationsGateway @Inject constructor(
    val repository: AccountTranslationsRepository
) {
    /** The repository under the name the contact-us and verification loaders read. */
    val translationsRepository: AccountTranslationsRepository get() = repository
}
