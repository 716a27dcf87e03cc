/*
 * Fetches the step wizard from StepWizardApiService through the delegated makeRequest and returns
 * it as a Result of StepWizard.
 */
package com.evdavio.feature.auth.domain.data.repository

import com.evdavio.apiclient.data.services.account.StepWizardApiService
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.feature.auth.domain.data.models.StepWizard
import com.evdavio.feature.auth.domain.data.models.toEntity
import javax.inject.Inject

class StepWizardRepository @Inject constructor(
    private val service: StepWizardApiService,
) : NetworkRepository by NetworkRepositoryDelegate() {

    /**
     * This uses the same order as verifyEmail: foldApiErrorToApiException, then
     * foldNullResultToFailure, then map with toEntity, which runs only on success.
     */
    suspend fun getStepWizard(): Result<StepWizard> {
        return makeRequest { service.getStepWizard() }
            .foldApiErrorToApiException()
            .foldNullResultToFailure()
            .map { it.toEntity() }
    }

}
