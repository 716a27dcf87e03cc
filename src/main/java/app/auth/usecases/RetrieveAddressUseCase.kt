/*
 * Looks up addresses through one of two repository calls, chosen by a feature flag, then maps
 * either outcome into a RetrieveAddressResult holding the addresses or the error's message.
 */
package app.auth.usecases

import com.evdavio.apiclient.data.models.account.BrimeTixRequestModel
import com.evdavio.feature.auth.domain.data.repository.BrimeTixRepository
import com.evdavio.feature.flags.FeatureFlag

import javax.inject.Inject

class RetrieveAddressUseCase @Inject constructor(
    private val repository: BrimeTixRepository,
    private val featureFlag: FeatureFlag,
) {
    /**
     * The flagged path sends text and id inside a request model, while the legacy path sends key
     * and id as query parameters.
     */
    class AddressLookupRequest(
        val url: String,
        val key: String?,
        val text: String,
        val id: String
    )

    suspend operator fun invoke(request: AddressLookupRequest): RetrieveAddressResult {
        val result = if (featureFlag.isEnabled("AD_9758_ADDRESS_FINDER_REDIRECT")) {
            repository.retrieveAddress(
                request.url,
                BrimeTixRequestModel(
                    request.text,
                    request.id,
                ),
            )
        } else {
            // Legacy lookup only sends query parameters that carry a value
            val queries = mapOf(
                "Key" to request.key,
                "Id" to request.id,
            ).filterValues { value ->
                value.isNullOrBlank().not()
            }.mapValues { (_, value) -> value.orEmpty() }
            // For example, a null key and id "42" give only Id=42, and because the filter already
            // drops nulls, orEmpty never actually substitutes anything.
            repository.retrieveAddressLegacy(
                request.url,
                queries,
            )
        }
        /**
         * On failure, only the error's message is kept, and that message may be null.
         */
        return result.fold(
            onSuccess = { response ->
                RetrieveAddressResult.Success(addresses = response)
            },
            onFailure = { error ->
                RetrieveAddressResult.Failure(error = error.message)
            },
        )
    }
}
