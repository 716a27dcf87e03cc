/*
 * Holds the questionnaire state and turns each intent into a state change, a one-shot effect or a
 * navigation action. The state starts at InitialLoading and only FetchQuestions moves it on, to
 * Content with every card unanswered or to Error. AnswerSelected replaces one card's selection.
 * SubmitAnswers requires every card to be answered, shows Loading while posting, puts the cards
 * back, and emits a dialog effect. AnswersSubmitted and BackPressed are the follow-ups the UI
 * sends after handling those effects.
 */
package com.evdavio.feature.sgquestionnaire.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.ApiResult2 as ApiResult
import com.evdavio.commons.domain.state.AppState
import com.evdavio.core.bus.Bus
import com.evdavio.core.navigation.model.ContactUsCta
import continent.ContinentProvider
import cta.CtaProcessorRegistry as CtaNavigator
import app.util3.SharedInstance
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import questionnaire.AnswerSelection
import feature.questionnaire.domain.GetQuestionnaireUseCase
import feature.questionnaire.domain.PostQuestionnaireUseCase

class SgpQuestionnaireViewModel @Inject constructor(
    private val getQuestionnaire: GetQuestionnaireUseCase,
    private val postQuestionnaireUseCase: PostQuestionnaireUseCase,
    private val bus: Bus,
    private val appState: AppState,
    private val continentProvider: ContinentProvider,
    private val ctaNavigator: CtaNavigator,
) : ViewModel() {

    private val _state = MutableStateFlow<QuestionnaireState>(QuestionnaireState.InitialLoading)
    val state: StateFlow<QuestionnaireState> = _state

    /**
     * With no replay, an effect emitted while nothing is collecting is dropped. The single extra
     * buffer slot lets tryEmit succeed without suspending when one effect is still pending for a
     * collector.
     */
    private val _events = MutableSharedFlow<QuestionnaireEffect>(extraBufferCapacity = 1)
    val events: SharedFlow<QuestionnaireEffect> = _events

    // region Manejo de eventos (entrada)

    fun onEvent(event: QuestionnaireIntent) {
        when (event) {
            QuestionnaireIntent.FetchQuestions -> {
                // The fetch runs in viewModelScope and is cancelled if the ViewModel is cleared.
                // The state is not switched to a loading value first, so the screen keeps showing
                // whatever it showed before.
                viewModelScope.launch {
                    when (val result = getQuestionnaire()) {
                        is ApiResult.Failure -> _state.value = QuestionnaireState.Error
                        is ApiResult.Success -> _state.value = QuestionnaireState.Content(
                            result.value.mapTo(arrayListOf()) { question ->
                                QuestionnaireState.Content.QuestionCard(
                                    question = question.text,
                                    selection = AnswerSelection.None
                                )
                            }
                        )
                    }
                }
            }

            is QuestionnaireIntent.AnswerSelected -> {
                val selectedAnswer = when {
                    event.positiveAnswer -> AnswerSelection.Positive
                    else -> AnswerSelection.Negative
                }
                // Safe compareAndSet retry loop
                while (true) {
                    val currentState = _state.value
                    // Outside Content, for example while Loading during a submit, the selection is
                    // discarded.
                    if (currentState !is QuestionnaireState.Content) break
                    val updatedCards = arrayListOf<QuestionnaireState.Content.QuestionCard>()
                    var questionIndex = 0
                    for (questionCard in currentState.questionCards) {
                        // Only the card whose position equals the intent's index is replaced. For
                        // index 1 with three cards, the second card gets the new selection. An
                        // out-of-range index changes no card but still publishes a fresh Content.
                        val card = if (event.questionIndex == questionIndex) {
                            QuestionnaireState.Content.QuestionCard(
                                question = questionCard.question,
                                selection = selectedAnswer,
                            )
                        } else {
                            questionCard
                        }
                        updatedCards.add(card)
                        questionIndex++
                    }
                    val updated = QuestionnaireState.Content(updatedCards)
                    if (_state.compareAndSet(currentState, updated)) break
                }
            }

            QuestionnaireIntent.SubmitAnswers -> {
                // Submitting from any non-Content state is ignored.
                val content = _state.value as? QuestionnaireState.Content ?: return
                val questionCards = content.questionCards
                // all() is true for an empty list, so a questionnaire with no questions submits an
                // empty answer list.
                if (questionCards.all { it.selection != AnswerSelection.None }) {
                    val answers = arrayListOf<Boolean>()
                    for (card in questionCards) {
                        // Positive maps to true and Negative to false, in card order. For example,
                        // [Positive, Negative] becomes [true, false].
                        answers.add(card.selection == AnswerSelection.Positive)
                    }
                    viewModelScope.launch {
                        _state.value = QuestionnaireState.Loading
                        val result = postQuestionnaireUseCase(answers)
                        // The cards captured before the call are restored whatever the result is,
                        // so the user's answers reappear after Loading.
                        _state.value = QuestionnaireState.Content(questionCards)
                        when {
                            // Counts as success only when the call succeeded and its status is
                            // present with isSuccess true; a null status leads to the error
                            // effect. The dialog's first argument is the negation of isFail().
                            result is ApiResult.Success && result.value.status?.isSuccess == true -> {
                                _events.tryEmit(
                                    QuestionnaireEffect.ShowSuccessDialog(
                                        !result.value.isFail(),
                                        result.value.buttonText,
                                        result.value.message
                                    )
                                )
                            }

                            else -> {
                                _events.tryEmit(QuestionnaireEffect.ShowErrorWhileSubmitting)
                            }
                        }
                    }
                } else {
                    _events.tryEmit(QuestionnaireEffect.ShowMissingAnswersDialog)
                }
            }

            is QuestionnaireIntent.AnswersSubmitted -> {
                // The refresh flag is set on both outcomes, before choosing between the bus post
                // and the contact-us action.
                appState.obreVoState.forceRefreshCards = true
                if (event.success) {
                    bus.post(SharedInstance)
                } else {
                    ctaNavigator.processCta(ContactUsCta.LaunchContactUs())
                }
            }

            QuestionnaireIntent.BackPressed -> {
                // Navigation is left to the effect collector; if none is collecting, the GoBack
                // effect is lost.
                _events.tryEmit(QuestionnaireEffect.GoBack)
            }
        }
    }

    // endregion
}
