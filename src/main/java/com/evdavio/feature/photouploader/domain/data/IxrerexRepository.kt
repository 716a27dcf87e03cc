/*
 * Sends document-upload feedback through the injected service and reports the outcome as a Result,
 * using makeRequest from the delegated NetworkRepository.
 */
package com.evdavio.feature.photouploader.domain.data

import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import javax.inject.Inject

class IxrerexRepository @Inject constructor(
    private val service: DocumentService,
) : NetworkRepository by NetworkRepositoryDelegate() {

    suspend fun uploadFeedback(
        workflowExecutionId: String,
        successUpload: Boolean,
        errorCode: String?
    ): Result<Boolean> {
        // foldApiErrorToApiException is applied to the request result, then any success maps to
        // true, so the returned status body never reaches callers.
        return makeRequest {
            service.uploadFeedback(
                UploadFeedbackParamModel(
                    workflowExecutionId = workflowExecutionId,
                    successUpload = successUpload,
                    errorCode = errorCode
                )
            )
        }.foldApiErrorToApiException().map { true }
    }

}
