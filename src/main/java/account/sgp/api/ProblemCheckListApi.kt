/*
 * Suspending fetches of portal translation status and a problem-checklist card by id; the two
 * calls report failures through different error types.
 */
package account.sgp.api

import com.evdavio.apiclient.data.models.account.sgp.PortalCardModel
import com.evdavio.apiclient.data.models.account.sgp.PortalTranslationsStatus
import com.evdavio.core.api.extensions.ErrorResponse
import app.result.ApiResult2
import app.result.DomainError

interface ProblemCheckListApi {

    suspend fun getTranslations(): ApiResult2<PortalTranslationsStatus, ErrorResponse>

    /**
     * A successful result may still hold a null card.
     */
    suspend fun getProblemCheckList(
        id: String,
    ): ApiResult2<PortalCardModel?, DomainError>
}
