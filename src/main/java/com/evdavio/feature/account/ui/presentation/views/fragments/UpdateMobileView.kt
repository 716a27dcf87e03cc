/*
 * Methods through which the mobile presenter updates the screen: current number, two-factor
 * status, allowed countries, outcomes and loading state.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments

interface UpdateMobileView {
    fun showErrorMessage(message: String)
    fun showInfoMessage(message: String)
    fun showLoading()
    fun showInvalidMobileMessage()
    fun showSuccessMessage()
    fun hideLoading()
    fun showUserInfo(mobileNumber: String, isSms2faActive: Boolean)
    fun updateCountries(countries: List<String>)
}
