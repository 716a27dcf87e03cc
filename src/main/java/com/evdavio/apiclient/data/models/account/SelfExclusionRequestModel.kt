/*
 * Holds a required Long time period id and an optional cause id that defaults to null.
 */
package com.evdavio.apiclient.data.models.account

data class SelfExclusionRequestModel(
    val timeperiodId: Long,
    val causeId: String? = null
)
