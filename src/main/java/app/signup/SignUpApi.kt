/*
 * Declares the suspend calls the sign-up flow makes to a registration backend. They load form
 * standards and translations, validate one field at a time, search and retrieve addresses, and
 * submit the final key-value body. registrationExpirationState exposes a StateFlow of an expiry
 * flag that callers can collect. Among the functions, only validate and signUp return non-nullable
 * results.
 */
package app.signup

import app.signup.entities.BrimeTixResult
import app.signup.entities.SignUpData
import app.signup.entities.SignUpStandard
import app.signup.entities.SignUpTranslations
import app.signup.validation.ValidationResult
import kotlinx.coroutines.flow.StateFlow

/**
 * A nullable return means no result. The 2024 registration API (SignUpRetrofitRepository) implements it.
 */
interface SignUpApi {
    val registrationExpirationState: StateFlow<Boolean>
    suspend fun getSignUpStandard(countryIso: String, stateIso: String?, registrationId: String, translations: SignUpTranslations?): SignUpStandard?
    suspend fun getSignUpData(): SignUpData?
    suspend fun getInitialSignUpStandard(priceFormatId: Int, translations: SignUpTranslations?): SignUpStandard?
    suspend fun fetchTranslations(): SignUpTranslations?
    suspend fun validate(fieldName: String, registrationId: String, fieldValue: String?): ValidationResult
    suspend fun searchAddress(registrationId: String, query: String, countryIso: String, id: String?): List<BrimeTixResult>?
    suspend fun retrieveAddress(registrationId: String, id: String): Map<String, String>?
    suspend fun signUp(body: Map<String, String>): Boolean
}
