package app.obrevo.di

import com.evdavio.feature.obrevo.ui.views.dialog.AllowanceQuestionnaireSuccessDialogFragment
import com.evdavio.feature.obrevo.ui.views.fragments.AllowanceQuestionnaireFragment

/**
 * Injects the allowance questionnaire screen and its success dialog, each through its own call.
 */
internal interface AllowanceQuestionnaireInjector {
    fun injectAllowanceQuestionnaire(fragment: AllowanceQuestionnaireFragment)

    fun injectAllowanceSuccessDialog(dialog: AllowanceQuestionnaireSuccessDialogFragment)
}
