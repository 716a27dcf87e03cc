/*
 * Loads the password rules into the view, re-checks the form whenever a field changes and submits
 * the password change, with PasswordChangeCallback turning the server's answer into view calls.
 * The view is expected to call fetchData first, then onValidationSuccess as the player edits, then
 * onNewPasswordConfirmButtonClick to send.
 */
package com.evdavio.feature.auth.ui.presenters

import callback.ApiObserver
import app.auth.web.ChangePasswordView
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.core.api.models.StatusBaseModel
import app.coroutines2.BasePresenter
import account.registration.api.AuthRepositoryHolder
import account.registration.api.ChangePasswordUseCase
import validation.Validator
import javax.inject.Inject
import app.registration.validation.BaseValidationItem
import com.evdavio.apiclient.data.models.account.ChangePasswordRequestModel

class ChangePasswordPresenter @Inject constructor(
    val postChangePassword: ChangePasswordUseCase,
    val fetchPasswordValidationRulesUseCase: AuthRepositoryHolder
) : BasePresenter<ChangePasswordView>() {

    /**
     * One Validator instance is shared by every field check in onValidationSuccess.
     */
    val passwordRules = Validator()

    /**
     * Maps each outcome of the change request to onValidationResult, except a fully successful
     * status, which goes to onPasswordChangeSuccess.
     */
    inner class PasswordChangeCallback : ApiObserver<StatusBaseModel>() {
        override fun onApiError(e: BvApiException) {
            // A null flag is passed with the exception message, the same flag used for any
            // unrecognised server error code.
            view.onValidationResult(null, e.message)
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            view.onValidationResult(null, e.customErrorMessage)
        }

        override fun onSuccess(response: StatusBaseModel) {
            // Only an explicit true counts as success; a null status or null isSuccess falls into
            // the error-code branch below.
            if (response.status?.isSuccess == true) {
                view.onPasswordChangeSuccess()
            } else {
                // Code -10 reports true and -20 reports false, both with the server's localized
                // description; any other code, including a null status, reports null with the
                // screen title as the text.
                when (response.status?.errorCode) {
                    -10 -> view.onValidationResult(
                        true,
                        response.status?.extraInfo?.nsLocalizedDescription
                    )
                    -20 -> view.onValidationResult(
                        false,
                        response.status?.extraInfo?.nsLocalizedDescription
                    )
                    else -> view.onValidationResult(null, view.getScreenTitle())
                }
            }
        }
    }

    /** Loads the password rules; the view builds its form from them. */
    suspend fun fetchData() {
        view?.showLoading()
        val rules = fetchPasswordValidationRulesUseCase.repository.fetchPasswordsValidationRules()
        // Loading is hidden before the null check, so it is hidden whether or not rules arrive.
        view?.hideLoading()
        if (rules != null) view?.setValidationRules(rules) else view?.showError()
    }

    /** Sends the change: the form's first field holds the current password, the second the new one. */
    fun onNewPasswordConfirmButtonClick(items: List<BaseValidationItem>) {
        // The request takes items[1] as its first argument and items[0] as its second; a list
        // shorter than two throws IndexOutOfBoundsException.
        postChangePassword.execute(PasswordChangeCallback(), ChangePasswordRequestModel(items[1].value, items[0].value))
    }

    /** A field changed: every field is checked again, so each shows its current error. */
    fun onValidationSuccess(items: List<BaseValidationItem>, changed: Any?) {
        // Each item is validated against the shared passwordRules with its own accountModel and a
        // null third argument.
        items.forEach { it.validate2(passwordRules, it.accountModel, null) }
    }

    companion object
}
