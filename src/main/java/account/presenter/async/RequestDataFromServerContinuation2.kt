/*
 * Loads account details together with occupation and salary data, then fills the view. On failure
 * it hides loading and shows the error text.
 */
package account.presenter.async

import app.result.ApiResult2

internal suspend fun AccountDetailsPresenter.requestDataFromServerContinuation2() {
    val detailsOccSalResult = accountDetailsUseCase()

    when (detailsOccSalResult) {
        is ApiResult2.Success -> {
            // The success value is destructured into the account details and the optional
            // occupation-and-salary part.
            detailsOccSalResult.value.also { (details, occSal) ->
                view?.apply {
                    hideLoading()

                    verificationInProgress = details.mobilePhone.verificationInProgress
                    showUserInfo(details)

                    // True only when occSal exists, required is true, and both occupation and
                    // salary are present. A null occSal hides the section.
                    val showOccupationAndSalary =
                        occSal?.required != null &&
                            occSal.required == true &&
                            occSal.occupation != null &&
                            occSal.salary != null

                    toggleOccupationAndSalary(showOccupationAndSalary)
                    if (showOccupationAndSalary) {
                        showOccupationAndSalary(occSal)
                        // A null editable flag counts as not editable and hides the edit button.
                        toggleOccupationAndSalaryEditButton(
                            occSal?.editable == true
                        )
                    }
                }
            }
        }
        is ApiResult2.Failure -> {
            view?.apply {
                hideLoading()
                // A null description becomes an empty message.
                showErrorMessage(detailsOccSalResult.error.description.orEmpty())
            }
        }
    }
}
