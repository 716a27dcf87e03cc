package app.signup

import app.signup.entities.BrimeTixResult
import app.signup.entities.SignUpData
import app.signup.entities.SignUpStandard
import app.signup.entities.SignUpTranslations
import app.signup.validation.ValidationResult
import kotlinx.coroutines.flow.StateFlow

/**
 * A nullable return means no result. fetchTranslations is the only suspend call that never returns
 * null.
 */
interface SignUpApi {
    /**
     * Takes a String countryCode, whereas getInitialSignUpStandard takes an Int.
     */
    suspend fun getSignUpStandard(countryCode: String, country: String?, currency: String, translations: SignUpTranslations?): SignUpStandard?
    suspend fun getSignUpData(): SignUpData?
    suspend fun getInitialSignUpStandard(countryCode: Int, translations: SignUpTranslations?): SignUpStandard?
    suspend fun fetchTranslations(): SignUpTranslations
    suspend fun validate(type: String, value: String, method: String?): ValidationResult?
    suspend fun searchAddress(country: String, params: String, page: String, limit: String?): List<BrimeTixResult>?
    suspend fun retrieveAddress(country: String, params: String): Map<String, String>?
    suspend fun signUp(data: Map<String, String>): Boolean?
    fun getRegistrationExpirationState(): StateFlow<Boolean>
}
