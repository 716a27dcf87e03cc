/*
 * Retrofit endpoint that sends upload feedback as a JSON-style request body and suspends until a
 * status model returns.
 */
package com.evdavio.feature.photouploader.domain.data

import com.evdavio.core.api.models.StatusBaseModel
import retrofit2.http.Body
import retrofit2.http.POST

interface DocumentService {
    @POST("_lang_//kyc/document-validation/upload-feedback")
    suspend fun uploadFeedback(@Body param: UploadFeedbackParamModel): StatusBaseModel
}
