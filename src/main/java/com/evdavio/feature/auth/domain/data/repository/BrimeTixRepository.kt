/*
 * Wraps the injected BrimeTix address service: each method runs one service call inside
 * makeRequest, folds API errors into exceptions, and maps what comes back to its result field. The
 * network helpers come from delegating NetworkRepository to a new NetworkRepositoryDelegate.
 */
package com.evdavio.feature.auth.domain.data.repository

import com.evdavio.apiclient.data.models.account.BrimeTixRequestModel
import com.evdavio.apiclient.data.services.account.BrimeTixApiService
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import javax.inject.Inject

class BrimeTixRepository @Inject constructor(
    private val service: BrimeTixApiService
) : NetworkRepository by NetworkRepositoryDelegate() {

    /**
     * Sends the typed request body, and url is passed through as given, including null.
     */
    suspend fun getAddresses(
        url: String?,
        body: BrimeTixRequestModel
    ) = makeRequest {
        service.getAddresses(url, body)
    }.foldApiErrorToApiException().map { it.result }

    /**
     * Legacy variants send a string map instead of BrimeTixRequestModel; url, including null,
     * is handed to the service unchanged.
     */
    suspend fun getAddressesLegacy(
        url: String?,
        params: Map<String, String>
    ) = makeRequest {
        service.getAddressesLegacy(url, params)
    }.foldApiErrorToApiException().map { it.result }

    /**
     * Same wrapping as getAddresses, but it calls the service's retrieveAddress endpoint.
     */
    suspend fun retrieveAddress(
        url: String?,
        body: BrimeTixRequestModel
    ) = makeRequest {
        service.retrieveAddress(url, body)
    }.foldApiErrorToApiException().map { it.result }

    /**
     * Map-based counterpart of retrieveAddress, just as getAddressesLegacy is of getAddresses.
     */
    suspend fun retrieveAddressLegacy(
        url: String?,
        params: Map<String, String>
    ) = makeRequest {
        service.retrieveAddressLegacy(url, params)
    }.foldApiErrorToApiException().map { it.result }
}
