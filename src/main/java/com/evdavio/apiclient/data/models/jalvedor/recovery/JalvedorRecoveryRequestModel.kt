/*
 * Carries a reference, price format and outcome ids for a recovery request.
 */
package com.evdavio.apiclient.data.models.jalvedor.recovery

data class JalvedorRecoveryRequestModel(
    val jalvedorReference: String?,
    val priceFormat: String?,
    val outcomes: List<Long>
)
