package com.evdavio.feature.sgquestionnaire.ui

import questionnaire.AnswerSelection

/**
 * Screen states: two loading states, an error, and content holding one card per question, each
 * with its text and current answer selection.
 */
sealed interface QuestionnaireState {

    data object InitialLoading : QuestionnaireState

    data object Error : QuestionnaireState

    data object Loading : QuestionnaireState

    data class Content(
        val questionCards: ArrayList<QuestionCard>
    ) : QuestionnaireState {
        data class QuestionCard(
            val question: String,
            val selection: AnswerSelection,
        )
    }
}
