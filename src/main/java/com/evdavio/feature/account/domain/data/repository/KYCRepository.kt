/*
 * Wraps two account-security API calls and turns each response into a domain result instead of a
 * raw response. Both follow the same chain: makeRequest runs the service call,
 * foldApiErrorToApiException turns API errors into failures, map builds the success value, and
 * getOrElse turns any failure into a failed result that carries the exception message.
 */
package com.evdavio.feature.account.domain.data.repository

import account2.OpenUploadParams
import account2.UploadResult
import com.evdavio.apiclient.data.models.account.kyc.CloseCardRequestModel
import com.evdavio.apiclient.data.services.account.AccountSecurityApiService
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.feature.account.domain.data.mapper.mapToRequestModel
import com.evdavio.feature.account.domain.interactors.kyc.KYCCloseCardResult
import javax.inject.Inject

class KYCRepository @Inject constructor(
    private val service: AccountSecurityApiService
) : NetworkRepository by NetworkRepositoryDelegate() {

    suspend fun openUpload(params: OpenUploadParams): UploadResult =
        makeRequest {
            service.openUpload(mapToRequestModel(params))
        }.foldApiErrorToApiException()
            .map {
                // Missing payload fields stay null here, so a Success can carry a null url or
                // token and callers must check them.
                UploadResult.Success(
                    url = it.payload?.url,
                    token = it.payload?.token,
                )
            }.getOrElse { UploadResult.Failed(it.message) }

    suspend fun closeCard(
        kycStrategyId: Int,
        internalScanRef: String
    ): KYCCloseCardResult = makeRequest {
        service.closeCard(
            CloseCardRequestModel(
                kycStrategyId = kycStrategyId,
                internalScanRef = internalScanRef
            )
        )
    }.foldApiErrorToApiException()
        .map {
            // The response body is ignored, so any successful call counts as a closed card.
            KYCCloseCardResult.success()
        }.getOrElse {
            // The message comes from the exception and may be null.
            KYCCloseCardResult.failure(it.message)
        }
}
