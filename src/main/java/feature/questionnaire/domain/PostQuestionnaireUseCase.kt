/*
 * invoke turns each Boolean into one AnswerModel, keeping the list order. For example, [true,
 * false] sends two answers, the first true, and an empty list sends a request with no answers.
 */
package feature.questionnaire.domain

import app.result.ApiResult2
import com.evdavio.core.api.extensions.ErrorResponse
import app.result.requestAsResult
import com.evdavio.apiclient.data.models.account.kyc.AnswerModel
import com.evdavio.apiclient.data.models.account.kyc.PostQuestionnaireStatusModel
import com.evdavio.apiclient.data.models.account.kyc.QuestionnaireRequestModel
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import javax.inject.Inject

/** Sends the answers, one per question in question order (true is yes). */
class PostQuestionnaireUseCase @Inject constructor(private val api: SaferGamblingPortalApiService.ObreVo) {
    /**
     * Unlike the questionnaire fetch, this returns the error as an ErrorResponse. The success
     * value is the server's PostQuestionnaireStatusModel, left unmapped.
     */
    suspend operator fun invoke(answers: List<Boolean>): ApiResult2<PostQuestionnaireStatusModel, ErrorResponse> =
        requestAsResult { api.postQuestionnaire(QuestionnaireRequestModel(answers.map { AnswerModel(it) })) }
}
