package com.evdavio.feature.sgquestionnaire.ui

/**
 * One-off commands from the view model to the activity: go back, warn about missing answers,
 * report a failed submit, or show the outcome dialog.
 */
sealed interface QuestionnaireEffect {
    data object GoBack : QuestionnaireEffect
    data object ShowMissingAnswersDialog : QuestionnaireEffect
    data object ShowErrorWhileSubmitting : QuestionnaireEffect
    data class ShowSuccessDialog(
        val success: Boolean,
        val buttonText: String,
        val message: String,
    ) : QuestionnaireEffect
}
