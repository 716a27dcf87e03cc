/*
 * Request body for the feedback upload; errorCode may be null.
 */
package com.evdavio.feature.photouploader.domain.data

data class UploadFeedbackParamModel(
    val workflowExecutionId: String,
    val successUpload: Boolean,
    val errorCode: String?,
)
