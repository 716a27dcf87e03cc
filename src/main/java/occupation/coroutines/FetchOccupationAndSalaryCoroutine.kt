/*
 * Loads the occupation and salary form through the presenter's use case and copies it into
 * presenter state. It then pushes that state to the view. A null result only shows the initial
 * request error.
 */
package occupation.coroutines

import com.evdavio.feature.account.ui.presentation.presenters.occupation.KYCOccupationSalaryPresenter
import com.evdavio.feature.account.ui.presentation.views.fragments.occupation.FullScreen

suspend fun KYCOccupationSalaryPresenter.fetchOccupationAndSalary(){
    getOccupationAndSalaryUseCase.fetchOccupationAndSalary()?.let { formData ->
        formData.source.also {
            occupationState = it.occupation
            salaryState = it.salary
        }

        formState = formData

        view?.run {
            render(formData)
            // Reads the state fields assigned above, so those assignments must run first.
            updateOccupation(occupationState)
            updateSalary(salaryState)
            enableSubmitButton(isFormValid())
            enableUserInputs(isOccupationConfirmed())
            hideProgress(FullScreen)
        }

    } ?: run {
        view?.initialRequestError()
    }
}
