/*
 * Posts occupation and employer details through the presenter's use case and updates the view from
 * its Boolean result. Both paths hide the spinner. Success disables the submit button, and failure
 * re-enables it and shows an error.
 */
package occupation.coroutines

import account2.EmployerDetailsParams
import account2.OccupationAndSalaryParams
import com.evdavio.feature.account.ui.presentation.presenters.occupation.KYCOccupationSalaryPresenter
import com.evdavio.feature.account.ui.presentation.views.fragments.occupation.Spinner

suspend fun KYCOccupationSalaryPresenter.submitOccupation(
    occupationDetails:OccupationAndSalaryParams, employerDetails:EmployerDetailsParams?
){
    if (postOasAndEmployerDetailsUseCase.postOasAndEmployerDetails(
        occupationDetails,
        employerDetails
    )) {
        view?.run {
            hideProgress(Spinner)
            enableSubmitButton(false)
            submitSuccess(true)
        }
    } else {
        view?.run {
            hideProgress(Spinner)
            enableSubmitButton(true)
            submitError()
        }
    }
}
