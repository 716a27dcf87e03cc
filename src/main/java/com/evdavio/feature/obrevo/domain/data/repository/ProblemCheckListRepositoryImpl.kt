/*
 * Looks up one problem checklist among the portal cards by name and passes the portal translations
 * on without mapping them. getProblemCheckList fetches the whole card list and filters it locally
 * through findCardByName. getTranslations returns the raw status with ErrorResponse as its error
 * type, not DomainError.
 */
package com.evdavio.feature.obrevo.domain.data.repository

import account.sgp.api.ProblemCheckListApi
import app.result.ApiResult2 as ApiResult
import app.result.DomainError
import app.result.mapSuccess
import app.result.requestAsResult
import com.evdavio.apiclient.data.models.account.sgp.PortalCardModel
import com.evdavio.apiclient.data.models.account.sgp.PortalResponseModel
import com.evdavio.apiclient.data.models.account.sgp.PortalTranslationsStatus
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import com.evdavio.core.api.extensions.ErrorResponse
import javax.inject.Inject

class ProblemCheckListRepositoryImpl @Inject constructor(
    private val api: SaferGamblingPortalApiService.ObreVo
) : ProblemCheckListApi {

    /**
     * The full card list is requested on every call, and the name filter runs only when the
     * response succeeds.
     */
    override suspend fun getProblemCheckList(problemCheckListName: String): ApiResult<PortalCardModel?, DomainError> =
        requestAsResult(api::getCards)
            .mapSuccess { portalResponseModel -> findCardByName(problemCheckListName, portalResponseModel) }

    override suspend fun getTranslations(): ApiResult<PortalTranslationsStatus, ErrorResponse> =
        requestAsResult(api::getTranslations)

    companion object {
        // Matching is exact and case-sensitive, and among duplicate names the first card in list
        // order wins; @JvmStatic exposes this as a static method to Java callers.
        @JvmStatic
        fun findCardByName(problemCheckListName: String, portalResponseModel: PortalResponseModel): PortalCardModel? =
            // Null when no card carries the requested name
            portalResponseModel.cards.firstOrNull { it.name == problemCheckListName }
    }
}
