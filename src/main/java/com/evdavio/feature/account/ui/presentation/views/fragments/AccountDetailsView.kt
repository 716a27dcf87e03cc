/*
 * Callbacks the presenter drives on the account details screen: loading and error feedback, user
 * and occupation data, info messages, and visibility of the phone edit control and the occupation
 * card.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments

import account.details.OccupationAndSalaryDetails
import account.details.AccountDetails2

interface AccountDetailsView {
    fun showLoading()
    fun hideLoading()
    fun showErrorMessage(message: String)
    fun showUserInfo(userInfo: AccountDetails2)
    fun onEditPhoneNumberVisible(visible: Boolean)
    fun showOccupationAndSalary(oas: OccupationAndSalaryDetails?)
    fun showInfoMessage(message: String)

    fun toggleOccupationAndSalary(show: Boolean)
    fun toggleOccupationAndSalaryEditButton(show: Boolean)
}
