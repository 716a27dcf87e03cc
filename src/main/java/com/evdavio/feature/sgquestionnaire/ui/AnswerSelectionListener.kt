/*
 * Turns each Boolean answer for one fixed question index into an AnswerSelected intent and hands
 * it to the callback.
 */
package com.evdavio.feature.sgquestionnaire.ui

internal class AnswerSelectionListener(
    val callback: (QuestionnaireIntent) -> Unit,
    val questionIndex: Int
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) = callback(
        QuestionnaireIntent.AnswerSelected(
            questionIndex = questionIndex,
            positiveAnswer = result
        )
    )
}
