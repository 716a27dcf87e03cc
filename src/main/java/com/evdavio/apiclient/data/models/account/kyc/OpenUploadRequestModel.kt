/*
 * Holds string upload fields and a nullable list of error codes, without Jackson annotations.
 */
package com.evdavio.apiclient.data.models.account.kyc

data class OpenUploadRequestModel(
    val internalScanRef: String,
    val integrationType: String,
    val status: String,
    val sticky: String,
    val url: String,
    val kycStrategyId: String,
    val errorCodes: List<String>?
)
