/*
 * Builds a ProblemCheckListCard for one checklist id by fetching the portal translations and the
 * portal card from ProblemCheckListApi, each in an async block on Dispatchers.IO, and then
 * awaiting both. When both succeed, it pairs the card with the questions that TranslationLookup
 * makes from the card's long description and with the translations' result. Otherwise it returns
 * the first failure, checking the translations before the card.
 */
package obrevo.usecase

import account.sgp.api.ProblemCheckListApi
import app.responsibility.ProblemCheckListCard
import app.responsibility.ProblemCheckListUI
import app.responsibility.TranslationLookup
import app.result.ApiResult2
import app.result.DomainError
import app.result.mapFailureError
import com.evdavio.apiclient.data.models.account.sgp.PortalCardModel
import com.evdavio.apiclient.data.models.account.sgp.PortalTranslationsStatus
import com.evdavio.core.api.extensions.ErrorResponse
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class GetProblemCheckListCardUseCase @Inject constructor(
    private val problemCheckListRepository: ProblemCheckListApi,
    private val mapper: TranslationLookup,
) {

    /**
     * Returns null, not a Failure, when both calls succeed but the card body is null, so callers
     * must treat null as no card.
     */
    suspend fun loadProblemCheckListCard(problemCheckListId: String): ApiResult2<ProblemCheckListCard, DomainError>? {
        val translationsResult: Deferred<ApiResult2<PortalTranslationsStatus, ErrorResponse>> =
            withContext(Dispatchers.IO) {
                async { problemCheckListRepository.getTranslations() }
            }

        val portalCardResult: Deferred<ApiResult2<PortalCardModel?, DomainError>> =
            withContext(Dispatchers.IO) {
                async {
                    problemCheckListRepository.getProblemCheckList(problemCheckListId)
                }
            }

        val portalCard = portalCardResult.await()
        val translations = translationsResult.await()

        // If both calls fail, the translations error wins and the card error is dropped;
        // mapFailureError turns that ErrorResponse failure into the return type. The card's
        // DomainError is rewrapped in a new Failure because its value type is PortalCardModel? and
        // not ProblemCheckListCard.
        return when {
            translations is ApiResult2.Success && portalCard is ApiResult2.Success ->
                portalCard.value?.let { portalCardModel ->
                    ApiResult2.Success(
                        ProblemCheckListCard(
                            portalCard = portalCardModel,
                            problemCheckList =
                                ProblemCheckListUI(
                                    questions = mapper.translate(
                                        portalCardModel.longDescription
                                    )
                                ),
                            translations = translations.value.result,
                        )
                    )
                }
            translations is ApiResult2.Failure -> translations.mapFailureError()
            portalCard is ApiResult2.Failure -> ApiResult2.Failure(portalCard.error)
            else -> ApiResult2.Failure(DomainError("Network Error"))
        }

    }

}
