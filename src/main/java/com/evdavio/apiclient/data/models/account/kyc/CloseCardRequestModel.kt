/*
 * Pairs a strategy id with a scan reference as request data.
 */
package com.evdavio.apiclient.data.models.account.kyc

class CloseCardRequestModel(
        val kycStrategyId: Int,
        val internalScanRef: String
)
