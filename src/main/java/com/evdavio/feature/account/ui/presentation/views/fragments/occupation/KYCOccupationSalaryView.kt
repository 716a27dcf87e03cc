/*
 * Lists what a screen for employer and salary details must provide: the entered employer fields
 * and a flag, enabling of input and submit, progress by ProgressType, field errors, and success or
 * failure results.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments.occupation

import account.details.OccupationAndSalaryBundle
import account.details.OccupationDetails
import account.details.SalaryDetails

interface KYCOccupationSalaryView {

    val employerName: String

    val employerAddress: String

    val employerPhone: String

    val isPep: Boolean

    fun enableSubmitButton(enable: Boolean)

    fun enableUserInputs(enable: Boolean)

    /**
     * The type, such as FullScreen, says which progress indicator to show or hide.
     */
    fun showProgress(type: ProgressType)

    fun hideProgress(type: ProgressType)

    fun updateOccupation(occupation: OccupationDetails?)

    fun updateSalary(salary: SalaryDetails?)

    fun showEmployerNameError(msg: String?)

    fun hideEmployerNameError()

    fun showEmployerAddressError(msg: String?)

    fun hideEmployerAddressError()

    fun showEmployerPhoneError(msg: String?)

    fun hideEmployerPhoneError()

    /**
     * The flag tells whether to show a success dialog.
     */
    fun submitSuccess(showDialog: Boolean)

    fun submitError()

    fun initialRequestError()

    fun render(card: OccupationAndSalaryBundle)
}
