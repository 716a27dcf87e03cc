/*
 * Fetches the portal cards and translations through the injected service and turns each response
 * into app-level values. Both calls go through requestAsResult, and mapSuccess reshapes only the
 * success payload, so an error result passes on unchanged.
 */
package com.evdavio.feature.obrevo.domain.data.repository

import account.sgp.api.PortalCardsApi
import app.content.model.PortalCard
import app.result.ApiResult2 as ApiResult
import app.result.DomainError
import app.result.mapSuccess
import app.result.requestAsResult
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import javax.inject.Inject

class PortalCardRepositoryImpl @Inject constructor(
    private val api: SaferGamblingPortalApiService.ObreVo
) : PortalCardsApi {

    override suspend fun getPortalCards(): ApiResult<List<PortalCard>, DomainError> =
        requestAsResult(api::getCards)
            .mapSuccess {
                // PortalCard receives its arguments by position, so their order must match its
                // constructor; if neighbouring fields share a type, a swap would still compile.
                it.cards.map { model ->
                    PortalCard(
                        model.title,
                        model.name,
                        model.description,
                        model.longDescription,
                        model.cardType,
                        model.loginRequired
                    )
                }
            }

    override suspend fun getTranslations(): ApiResult<Map<String, String>, DomainError> =
        requestAsResult(api::getTranslations)
            .mapSuccess { response ->
                // Missing texts are mapped to an empty string
                response.result.associate { translation -> translation.keycode to (translation.text ?: "") }
            }
}
