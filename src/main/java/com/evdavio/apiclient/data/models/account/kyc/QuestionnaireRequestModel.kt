/*
 * Holds a list of AnswerModel entries under questions, empty by default.
 */
package com.evdavio.apiclient.data.models.account.kyc

data class QuestionnaireRequestModel(
    val questions: List<AnswerModel> = emptyList(),
)
