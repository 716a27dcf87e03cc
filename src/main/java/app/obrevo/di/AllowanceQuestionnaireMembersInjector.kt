/*
 * Wires the allowance questionnaire screens from the parent safer gambling component; nothing is
 * cached, so each injection builds fresh objects.
 */
package app.obrevo.di

import app.callbacks7.QuestionnairePresenter
import app.limits3.AllowanceQuestionnaireSource
import app.limits3.SubmitAllowanceQuestionnaireUseCase
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import com.evdavio.feature.obrevo.ui.views.dialog.AllowanceQuestionnaireSuccessDialogFragment
import com.evdavio.feature.obrevo.ui.views.fragments.AllowanceQuestionnaireFragment

/**
 * The allowance questionnaire's component under the safer gambling component: the screen gets a
 * new presenter over the portal's questionnaire service on each injection.
 */
internal class AllowanceQuestionnaireMembersInjector(
    private val component: GamblingSupportComponent
) : AllowanceQuestionnaireInjector {

    override fun injectAllowanceQuestionnaire(fragment: AllowanceQuestionnaireFragment) {
        // A new service proxy per injection, shared by the questionnaire's read and submit paths
        // so both use the same instance.
        val api = component.dependencies.retrofit()
            .create(SaferGamblingPortalApiService.AllowanceQuestionnaire::class.java)
        // The read source comes first and the submit use case second, passed by position into the
        // presenter.
        fragment.presenter = QuestionnairePresenter(
            AllowanceQuestionnaireSource(api),
            SubmitAllowanceQuestionnaireUseCase(api)
        )
        fragment.customNotifications = component.dependencies.getFeatureStore()
    }

    override fun injectAllowanceSuccessDialog(dialog: AllowanceQuestionnaireSuccessDialogFragment) {
        // The success dialog gets only the bus; it has no presenter.
        dialog.bus = component.dependencies.bus()
    }
}
