/*
 * Drives the allowance questionnaire: QuestionsCallback turns the loaded questions into rows and
 * shows them, answers flow through `answerSubject`, and `submit` sends the collected answers. Each
 * answer reaches the `answers` map only while `answerUpdates` is subscribed, where
 * PresenterCallback kind 0 stores it on the main thread and sets the submit button's enabled
 * state. SubmitAnswersCallback then hides the spinner and re-enables submit on every outcome while
 * a view is attached.
 */
package app.callbacks7

import app.coroutines2.BasePresenter
import app.limits3.AllowanceQuestionnaireSource
import app.limits3.SubmitAllowanceQuestionnaireUseCase
import app.responsibility.QuestionnaireWithTranslations
import app.rows5.QuestionRow
import app.view.ActionView
import callback.ApiObserver
import com.evdavio.apiclient.data.models.account.kyc.PostQuestionnaireStatusModel
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.feature.account.ui.presentation.views.fragments.occupation.FullScreen
import com.evdavio.feature.account.ui.presentation.views.fragments.occupation.Spinner
import javax.inject.Inject
import java.util.TreeMap
import kotlin.Pair
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import questionnaire.QuestionSet
import io.reactivex.disposables.Disposable
import rxutil.Subjects

class QuestionnairePresenter @Inject constructor(
    val getQuestions: AllowanceQuestionnaireSource,
    val submitAnswers: SubmitAllowanceQuestionnaireUseCase
) : BasePresenter<ActionView>() {

    var currentQuestionnaire: QuestionSet? = null

    /**
     * Set from the loaded question list and compared with the answer count to decide whether
     * submit is enabled.
     */
    var questionCount = 0

    var subscription: Disposable? = null

    /**
     * Receives (question index, answer) pairs; nothing is stored until subscribeForAnswers has
     * subscribed the pipeline.
     */
    val answerSubject = Subjects.create<Pair<Int, Boolean>>("create(...)")

    /**
     * A TreeMap keeps the values in ascending index order, and submit relies on that order when it
     * sends `answers.values`.
     */
    val answers = TreeMap<Int, Boolean>()

    /**
     * Observing on the main thread keeps every write to `answers` and every view call on that
     * thread.
     */
    val answerUpdates: Observable<Pair<Int, Boolean>> = answerSubject
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(ConsumerAdapter(PresenterCallback(this, 0), 0))

    /** Keeps the answers pipeline running; the fragment disposes [subscription] on pause. */
    fun subscribeForAnswers() {
        // Each call replaces the stored subscription without disposing the previous one here.
        subscription = answerUpdates.subscribe()
    }

    /**
     * Sends the answers in question order. The spinner shows and submit is disabled until
     * SubmitAnswersCallback hears back.
     */
    fun submit() {
        view?.let {
            it.showProgress(Spinner)
            it.setSubmitEnabled(false)
        }
        submitAnswers.execute(SubmitAnswersCallback(), SubmitAllowanceQuestionnaireUseCase.AnswersParams(answers.values))
    }

    inner class QuestionsCallback : ApiObserver<Any>() {
        /**
         * Builds one row per question text and stores the question count before the view shows the
         * questionnaire.
         */
        override fun onSuccess(questionnaire: Any) {
            val response = questionnaire as QuestionnaireWithTranslations
            val questions = arrayListOf<Any>()
            response.data.questions
                .mapTo(questions) { QuestionRow(it.text) }
            currentQuestionnaire = QuestionSet(response, questions)
            questionCount = questions.size
            view?.let { view ->
                view.onOccupationSelected(currentQuestionnaire!!)
                view.hideProgress(FullScreen)
            }
        }

        /**
         * API and network failures both show the same initial-request error.
         */
        override fun onApiError(e: BvApiException?) {
            view?.initialRequestError()
        }

        override fun onNetworkError(e: NetworkConnectionException?) {
            view?.initialRequestError()
        }
    }

    inner class SubmitAnswersCallback : ApiObserver<Any>() {
        override fun onSuccess(statusModel: Any) {
            val model = statusModel as PostQuestionnaireStatusModel
            view?.let {
                it.hideProgress(Spinner)
                it.setSubmitEnabled(true)

                val status = model.status
                // A missing or unsuccessful status reports a submit error, and a successful one
                // shows the server's message and button text.
                if (status == null || !status.isSuccess)
                    view?.submitError()
                else
                    view?.showErrorMessage(model.message, model.buttonText)
            }
        }

        override fun onApiError(e: BvApiException?) {
            view?.let {
                it.hideProgress(Spinner)
                it.setSubmitEnabled(true)
                it.submitError()
            }
        }

        override fun onNetworkError(e: NetworkConnectionException?) {
            view?.let {
                it.hideProgress(Spinner)
                it.setSubmitEnabled(true)
                it.submitError()
            }
        }
    }

}
