/*
 * Loads support cards from the portal service through requestAsResult, which gives an ApiResult
 * with DomainError on its error side. The service's own PortalSupportCards model is returned as
 * the domain value without conversion.
 */
package com.evdavio.feature.obrevo.domain.data.repository

import account.sgp.api.PortalSupportCardsApi
import app.result.ApiResult2 as ApiResult
import app.result.DomainError
import app.result.mapSuccess
import app.result.requestAsResult
import com.evdavio.apiclient.data.models.account.sgp.PortalSupportCards
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import javax.inject.Inject

internal class GamblingSupportRepositoryImpl @Inject constructor(
    private val apiService: SaferGamblingPortalApiService.SupportCards
) : PortalSupportCardsApi {

    override suspend fun getPortalSupportCards(): ApiResult<PortalSupportCards, DomainError> {
        return requestAsResult(apiService::getSupportCards)
            .mapSuccess(::identityCards)
    }

    companion object {
        /**
         * Identity mapping: the same cards instance comes back unchanged.
         */
        private fun identityCards(cards: PortalSupportCards): PortalSupportCards {
            return cards
        }
    }
}
