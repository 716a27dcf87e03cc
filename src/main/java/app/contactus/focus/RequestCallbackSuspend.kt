/*
 * Posts a callback request with the current user id, the entered text, the mobile number and the
 * password, then calls onRequestSent only for a true result and shows an error for false or null.
 */
package app.contactus.focus

import com.evdavio.core.accountmanager.currentState
import com.evdavio.feature.contactus.ui.presentation.fragments.RequestCallbackFragment

suspend fun RequestCallbackFragment.RequestCallbackSuspend(inputText: String) {
    viewModel.requestCallbackUseCase.repository.postRequestCallback(accountManager.currentState.accountInfo.userId, null, inputText, getBinding().mobileNumberInput.mobileNumber, getBinding().passwordInput.text)
        .takeIf { it == true }
        ?.let { onRequestSent() }
        ?: showError(getString(R.string.an_error_occurred_please_try_again_later))
}
