package app.view

import com.evdavio.feature.account.ui.presentation.views.fragments.occupation.ProgressType
import questionnaire.QuestionSet

/**
 * Progress is shown and hidden per ProgressType, so each kind is paired separately.
 */
interface ActionView {
    
	fun initialRequestError()
	
	fun showProgress(type: ProgressType)
	
	fun setSubmitEnabled(enabled: Boolean)
	
	fun submitError()
	
	fun hideProgress(type: ProgressType)
	
	fun onOccupationSelected(questionSetCard: QuestionSet)
	
	fun showErrorMessage(title: String, message: String)
}
