/*
 * Wraps a failed place-bets response, passing its nested error models through unchanged and
 * mapping each raw error detail to an ErrorDetails entity. A null detail list yields an empty
 * result.
 */
package com.evdavio.feature.jalvedor.domain.usecases

import com.evdavio.apiclient.data.models.jalvedor.placebets.ErrorModel
import com.evdavio.apiclient.data.models.jalvedor.placebets.PlaceBetsResponseModel
import com.evdavio.feature.jalvedor.domain.data.ErrorDetailsMapper
import com.evdavio.feature.jalvedor.domain.entity.ErrorDetails

class PlaceBetException(
    val responseModel: PlaceBetsResponseModel,
    retryable: Boolean
) : BetException(retryable) {
    override fun getErrors2(): List<ErrorModel> = responseModel.jalvedor.errors.errors
    override fun getErrorDetails2(): List<ErrorDetails> =
        responseModel.jalvedor.errorDetails.orEmpty().map { ErrorDetailsMapper().toEntity(it) }
}
