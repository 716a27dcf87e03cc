/*
 * Turns a collection of Boolean answers into one questionnaire request by wrapping each answer in
 * an AnswerModel, in the collection's iteration order. The API's Single is returned unchanged for
 * BaseSingleMapper to handle.
 */
package app.limits3

import com.evdavio.apiclient.data.models.account.kyc.AnswerModel
import com.evdavio.apiclient.data.models.account.kyc.PostQuestionnaireStatusModel
import com.evdavio.apiclient.data.models.account.kyc.QuestionnaireRequestModel
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import io.reactivex.Single
import retrofit2.Response
import usecase.BaseSingleMapper

import javax.inject.Inject

class SubmitAllowanceQuestionnaireUseCase @Inject constructor(
    private val api: SaferGamblingPortalApiService.AllowanceQuestionnaire
) : BaseSingleMapper<SubmitAllowanceQuestionnaireUseCase.AnswersParams, PostQuestionnaireStatusModel>(1) {

    override fun buildSingle(params: AnswersParams): Single<Response<PostQuestionnaireStatusModel>> {
        val requestModel = QuestionnaireRequestModel(params.answers.map { AnswerModel(it) })
        return api.submitAnswers(requestModel)
    }

    /**
     * A List keeps the answer order; a Set gives no fixed order, and duplicate answers collapse in
     * it.
     */
    class AnswersParams(val answers: Collection<Boolean>)
}
