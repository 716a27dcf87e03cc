package com.evdavio.apiclient.data.models.account.kyc

/**
 * Where the document upload page opens, and the token it is opened with.
 */
class OpenUploadPayloadModel(
    val url: String? = null,
    val token: String? = null,
)
