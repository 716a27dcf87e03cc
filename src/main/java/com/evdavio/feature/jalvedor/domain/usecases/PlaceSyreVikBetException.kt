/*
 * Turns a failed SyreVik bet response into an always-retryable BetException that exposes the
 * nested error models and the mapped error details.
 */
package com.evdavio.feature.jalvedor.domain.usecases

import com.evdavio.apiclient.data.models.jalvedor.syrevik.SyreVikBetResponseModel
import com.evdavio.apiclient.data.models.jalvedor.placebets.ErrorModel
import com.evdavio.feature.jalvedor.domain.data.ErrorDetailsMapper
import com.evdavio.feature.jalvedor.domain.entity.ErrorDetails

class PlaceSyreVikBetException(
    val response: SyreVikBetResponseModel
) : BetException(retryable = true) {
    override fun getErrors2(): List<ErrorModel> = response.result.jalvedor.errors.errors
    override fun getErrorDetails2(): List<ErrorDetails> {
        val errorDetails = response.result.jalvedor.errorDetails.orEmpty().map { ErrorDetailsMapper().toEntity(it) }
        // When the response lists no details, one entry is built from the result's top-level code
        // and message, with nulls becoming empty strings, so callers always get at least one
        // entry.
        if(errorDetails.isEmpty()) {
            return listOf(
                ErrorDetails(
                    errorCode = response.result.errorCode ?: "",
                    errorMessage = response.result.errorMessage ?: ""
                )
            )
        }
        return errorDetails
    }
}
