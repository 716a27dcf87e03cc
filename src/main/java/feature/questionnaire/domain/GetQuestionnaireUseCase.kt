/*
 * invoke sends the questionnaire request through requestAsResult and maps only its success side to
 * the response's question list. A failure stays typed as DomainError.
 */
package feature.questionnaire.domain

import app.result.ApiResult2
import app.result.DomainError
import app.result.mapSuccess
import app.result.requestAsResult
import com.evdavio.apiclient.data.models.account.kyc.QuestionModel
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import javax.inject.Inject

/** The safer-gambling questionnaire's questions, in the order the server gives them. */
class GetQuestionnaireUseCase @Inject constructor(private val api: SaferGamblingPortalApiService.ObreVo) {
    suspend operator fun invoke(): ApiResult2<List<QuestionModel>, DomainError> =
        requestAsResult(api::getQuestionnaire).mapSuccess { it.questions }
}
