/*
 * Maps an error details response to the domain entity, filling defaults for missing fields.
 */
package com.evdavio.feature.jalvedor.domain.data

import com.evdavio.apiclient.data.models.jalvedor.ErrorDetailsResponse
import com.evdavio.feature.jalvedor.domain.entity.ErrorDetails
import mapping.account.BreachedLimitsMapper

class ErrorDetailsMapper {

    /**
     * A missing stake id becomes -1 and a missing re-offered stake becomes 0.0, while limits stay
     * null when absent.
     */
    fun toEntity(model: ErrorDetailsResponse): ErrorDetails =
        ErrorDetails(
            stakeId         = model.stakeId ?: -1L,
            errorMessage    = model.errorMessage,
            errorCode       = model.errorCode,
            reOfferedStake  = model.reOfferedStake ?: 0.0,
            betTypeId       = model.betTypeId,
            limits          = model.breachedLimits?.let { BreachedLimitsMapper.toBreachedLimits(it) }
        )
}
