/*
 * Wraps each registration API call in a Result through makeRequest, which comes from the
 * NetworkRepositoryDelegate this class delegates to, then passes that Result through a fixed chain
 * of fold steps before returning it.
 */
package com.evdavio.feature.auth.domain.data.repository

import com.evdavio.apiclient.data.models.account.PostAccountMobileNumberModel
import com.evdavio.apiclient.data.services.account.RegistrationApiService
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.feature.auth.domain.data.models.AvailabilityResult
import com.evdavio.feature.auth.domain.data.models.toEntity
import javax.inject.Inject

class RegistrationRepository @Inject constructor(
    private val service: RegistrationApiService,
) : NetworkRepository by NetworkRepositoryDelegate() {

    /**
     * Unlike verifyEmail, this skips foldNullResultToFailure and toEntity, so callers get the API
     * model PostAccountMobileNumberModel itself; a null mobileNumber is passed on to the service
     * unchanged.
     */
    suspend fun postAccountMobileNumber(mobileNumber: String?): Result<PostAccountMobileNumberModel> {
        return makeRequest { service.postAccountMobileNumber(mobileNumber) }
            .foldApiErrorToApiException()
    }

    /**
     * Result.map applies toEntity only to a successful value, after both fold steps, turning the
     * service response into an AvailabilityResult.
     */
    suspend fun verifyEmail(email: String): Result<AvailabilityResult> {
        return makeRequest { service.postVerifyEmail(email) }
            .foldApiErrorToApiException()
            .foldNullResultToFailure()
            .map { it.toEntity() }
    }
}
