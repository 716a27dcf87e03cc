/*
 * Supplies the allowance questionnaire data for SourceBase: translations as the primary value,
 * questions as the secondary, and a new MultiAdapter as the default. Each method ignores its Unit
 * parameter and returns the API's Single or the adapter.
 */
package app.limits3

import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import app.ui.adapters.MultiAdapter
import javax.inject.Inject
import io.reactivex.Single
import reactive.functions.ActionRunnable
import usecase.SourceBase

class AllowanceQuestionnaireSource @Inject constructor(
    private val api: SaferGamblingPortalApiService.AllowanceQuestionnaire
) : SourceBase<TranslationsModel, AllowanceQuestionnaireModel, AllowanceQuestionnaireContents, Unit>() {
    override fun getSecondary(p0: Unit?): Single<AllowanceQuestionnaireModel> {
        return api.getQuestions()
    }

    override fun getPrimary(p0: Unit?): Single<TranslationsModel> {
        return api.getTranslations()
    }

    override fun getDefaultValue(p0: Unit?): ActionRunnable {
        return MultiAdapter(17)
    }
}
