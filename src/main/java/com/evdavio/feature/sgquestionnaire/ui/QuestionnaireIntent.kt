package com.evdavio.feature.sgquestionnaire.ui

/**
 * Inputs to the view model: load questions, answer one question by index, submit, report the
 * submit result, and go back.
 */
sealed interface QuestionnaireIntent {
    data object FetchQuestions : QuestionnaireIntent
    data class AnswerSelected(val questionIndex: Int, val positiveAnswer: Boolean) : QuestionnaireIntent
    data object SubmitAnswers : QuestionnaireIntent
    data class AnswersSubmitted(val success: Boolean) : QuestionnaireIntent
    data object BackPressed : QuestionnaireIntent
}
