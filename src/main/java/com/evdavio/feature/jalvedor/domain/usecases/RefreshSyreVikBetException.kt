/*
 * Always-retryable failure for a refresh response: it has no error models and reports exactly one
 * detail built from the result's code and message, with nulls as empty strings.
 */
package com.evdavio.feature.jalvedor.domain.usecases

import com.evdavio.apiclient.data.models.jalvedor.syrevik.RefreshSyreVikResponseModel
import com.evdavio.apiclient.data.models.jalvedor.placebets.ErrorModel
import com.evdavio.feature.jalvedor.domain.entity.ErrorDetails

class RefreshSyreVikBetException(
    val response: RefreshSyreVikResponseModel
) : BetException(retryable = true) {
    override fun getErrors2(): List<ErrorModel> = emptyList()
    override fun getErrorDetails2(): List<ErrorDetails> = listOf(
        ErrorDetails(
            errorCode = response.result.errorCode ?: "",
            errorMessage = response.result.errorMessage ?: ""
        )
    )
}
