/*
 * Looks up addresses through one of two repository endpoints, chosen by a feature flag, and wraps
 * the outcome in GetAddressesResult. With the flag off it sends a legacy query map, and with the
 * flag on it sends a request model. Failures keep only the error message.
 */
package com.evdavio.feature.auth.domain.usecases

import com.evdavio.apiclient.data.models.account.BrimeTixRequestModel
import com.evdavio.feature.auth.domain.data.repository.BrimeTixRepository
import com.evdavio.feature.flags.FeatureFlag

import javax.inject.Inject

class GetAddressesUseCase @Inject constructor(
    private val brimeTixRepository: BrimeTixRepository,
    private val featureFlag: FeatureFlag
) {

    suspend fun getAddresses(params: Params): GetAddressesResult {
        val result = if (!featureFlag.isEnabled("AD_9758_ADDRESS_FINDER_REDIRECT")) {
            // Null or blank entries are dropped. With key null, countryCode "" and id "c1", the
            // map holds Text, Limit and Container. orEmpty only narrows each value to a non-null
            // String.
            val queryParams = mapOf(
                "Key" to params.key,
                "Text" to params.text,
                "Countries" to params.countryCode,
                "Limit" to LEGACY_FINDER_LIMIT_VALUE,
                "Container" to params.id
            ).filterValues { !it.isNullOrBlank() }.mapValues { (_, value) -> value.orEmpty() }
            brimeTixRepository.getAddressesLegacy(params.url, queryParams)
        } else {
            // The key and the limit are not part of this payload.
            val payload = BrimeTixRequestModel(
                text = params.text,
                id = params.id,
                countries = params.countryCode
            )
            brimeTixRepository.getAddresses(params.url, payload)
        }

        result.fold(
            onSuccess = { return GetAddressesResult.Success(addresses = it) },
            onFailure = { return GetAddressesResult.Failure(error = it.message) }
        )
    }

    companion object {
        private const val LEGACY_FINDER_LIMIT_VALUE: String = "100"
    }

    data class Params(
        val url: String,
        val key: String?,
        val text: String,
        val countryCode: String?,
        val id: String?
    )
}
