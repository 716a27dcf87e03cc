/*
 * Methods through which the address presenter updates the screen: loaded address fields, success
 * and error messages, and the loading state.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments

import com.evdavio.feature.account.domain.data.models.AccountAddress

interface UpdateAddressView {
    fun showAddress(data: AccountAddress)
    fun showErrorMessage(messageResource: Int)
    fun showErrorMessage(message: String)
    fun showInfoMessage()
    fun showLoading()
    fun hideLoading()
}
