/*
 * Implements the sign-up interface on top of an API service and maps the responses to domain
 * entities. When a request fails it returns null, false or a failed validation result. Each call
 * goes through the delegated makeRequest. Five of the eight overrides then check the response
 * status for the expired-registration code and switch a shared flow to true, which callers can
 * observe. Sign-up data, once fetched and mapped, is kept in the injected in-memory cache. The
 * sign-up body is turned into JSON, with marketing preferences expanded into a nested object.
 */
package com.evdavio.signup.data.repositories

import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.core.api.models.StatusModel
import com.evdavio.feature.mibetra.domain.MibeTra
import com.evdavio.signup.data.api.models.request.FindAddressRequestBody
import com.evdavio.signup.data.api.models.request.RetrieveAddressRequestBody
import com.evdavio.signup.data.api.models.request.SignUpStepsApiRequestBody
import com.evdavio.signup.data.api.models.request.ValidateFieldRequest
import com.evdavio.signup.data.api.services.SignUpApiService
import com.evdavio.signup.data.mappers.mapToDomain
import com.evdavio.signup.data.mappers.toDomain
import app.signup.entities.BrimeTixResult
import app.signup.entities.SignUpData
import app.signup.entities.SignUpStandard
import app.signup.entities.SignUpTranslations
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.signup.SignUpApi
import app.signup.validation.ValidationResult
import javax.inject.Inject

private const val ERROR_CODE_REG_EXPIRED = -61

class SignUpRetrofitRepository @Inject constructor(
    private val apiService: SignUpApiService,
    private val cache: SignUpDataInMemoryCache,
) : SignUpApi, NetworkRepository by NetworkRepositoryDelegate() {

    /**
     * The private mutable flow starts at false and only the status check writes to it, always with
     * true. Once an expired code is seen, it stays true for the life of this instance.
     */
    private val _registrationExpirationState = MutableStateFlow(false)

    override val registrationExpirationState: StateFlow<Boolean> = _registrationExpirationState

    // Error code -61 marks an expired registration
    private fun StatusModel?.checkIfRegistrationExpired() {
        // The null-safe receiver lets callers pass the status of a missing response directly. A
        // null status, or any code other than -61, leaves the flow unchanged.
        if (this?.errorCode == -61) {
            _registrationExpirationState.update { true }
        }
    }

    override suspend fun getInitialSignUpStandard(
        priceFormatId: Int,
        translations: SignUpTranslations?,
    ): SignUpStandard? {
        // This call has no registration id, and its status is not checked for expiry. A failed
        // request or a missing result gives null.
        return makeRequest { apiService.fetchInitialSteps(priceFormatId) }
            .foldApiErrorToApiException()
            .getOrNull()?.result?.mapToDomain(translations = translations)
    }

    /**
     * A cached value returns at once with no request. On a fetch, apply stores the mapped value
     * even when the result is null, so null is cached and the next call fetches again. A failed
     * request leaves the cache as it was.
     */
    override suspend fun getSignUpData(): SignUpData? =
        cache.signUpData ?: makeRequest { apiService.fetchSignUpData() }
            .foldApiErrorToApiException()
            .map { it.result?.toDomain().apply { cache.signUpData = this } }
            .getOrNull()

    override suspend fun retrieveAddress(registrationId: String, id: String): Map<String, String>? {
        // Like signUp, validate and fetchTranslations, this call skips foldApiErrorToApiException
        // and takes getOrNull straight from makeRequest.
        val response = makeRequest {
            apiService.retrieveAddress(
                RetrieveAddressRequestBody(
                    registrationId = registrationId,
                    id = id,
                ),
            )
        }.getOrNull()
        response?.status.checkIfRegistrationExpired()
        return response?.result
    }

    override suspend fun getSignUpStandard(
        countryIso: String,
        stateIso: String?,
        registrationId: String,
        translations: SignUpTranslations?,
    ): SignUpStandard? {
        val response = makeRequest {
            apiService.fetchSteps(
                SignUpStepsApiRequestBody(
                    countryIsoCode = countryIso,
                    stateIsoCode = stateIso,
                    registrationId = registrationId,
                ),
            )
        }.foldApiErrorToApiException().getOrNull()
        response?.status.checkIfRegistrationExpired()

        // Passes registrationId and countryIso to the mapper along with translations, which the
        // initial fetch does not.
        return response?.result?.mapToDomain(registrationId, countryIso, translations)
    }

    override suspend fun searchAddress(
        registrationId: String,
        query: String,
        countryIso: String,
        id: String?,
    ): List<BrimeTixResult>? {
        val response = makeRequest {
            apiService.findAddresses(
                FindAddressRequestBody(
                    registrationId = registrationId,
                    search = query,
                    optionId = id,
                    origin = countryIso,
                ),
            )
        }.foldApiErrorToApiException().getOrNull()
        response?.status.checkIfRegistrationExpired()

        // Maps each match field by field: text becomes title, description becomes subtitle and
        // retrievable becomes isRetrievable. A null result list gives null.
        return response?.result?.map {
            BrimeTixResult(
                id = it.id,
                title = it.text,
                subtitle = it.description,
                isRetrievable = it.retrievable
            )
        }
    }

    override suspend fun signUp(body: Map<String, String>): Boolean {
        val response = makeRequest { apiService.signUp(body.toJson()) }.getOrNull()
        response?.status.checkIfRegistrationExpired()

        // Returns false when the request failed, when the status is missing, or when the status is
        // not a success.
        return response?.status?.isSuccess ?: false
    }

    /**
     * Copies each entry as a string, except marketingPreferences, whose single value is repeated
     * under seven keys in a nested object. For example, firstName=Al and marketingPreferences=true
     * become a top-level firstName of "Al" and a marketingPreferences object whose sendPrompt
     * through sendMail are all "true".
     */
    private fun Map<String, String>.toJson(): RequestBody {
        val gsonObject = JSONObject()
        forEach {
            when (it.key) {
                "marketingPreferences" -> gsonObject.put(
                    it.key,
                    JSONObject(
                        mapOf(
                            "sendPrompt" to it.value,
                            "sendInbox" to it.value,
                            "sendSms" to it.value,
                            "sendEmail" to it.value,
                            "sendPhone" to it.value,
                            "sendSocialMedia" to it.value,
                            "sendMail" to it.value,
                        )
                    )
                )
                else -> gsonObject.put(it.key, it.value)
            }
        }
        // No media type is passed to toRequestBody.
        return gsonObject.toString().toRequestBody()
    }

    override suspend fun validate(
        field: String,
        registrationId: String,
        value: String?,
    ): ValidationResult {
        // A failed request returns a failed result with a fixed message, before any expiry check
        // is made.
        val response = makeRequest {
            apiService.validateField(
                field,
                ValidateFieldRequest(
                    registrationId,
                    value,
                ),
            )
        }.getOrNull() ?: return ValidationResult(false, "Could not validate")

        response.status.checkIfRegistrationExpired()
        // A missing status counts as invalid and comes with a null message.
        return ValidationResult(response.status?.isSuccess ?: false, response.status?.extractedStatusErrorMessage)
    }

    override suspend fun fetchTranslations(): SignUpTranslations? {
        // A failure gives null, and no expiry check is made on this response.
        return makeRequest { apiService.fetchTranslations() }.getOrNull()?.toDomain()
    }
}
