package app.contactus.focus

import com.evdavio.feature.contactus.ui.presentation.fragments.RequestCallbackFragment

suspend fun RequestCallbackFragment.RequestCallbackSuspend(inputText: String) {
    // Only a true result counts as sent. A false result shows the generic error message.
    presenter.repository.api.postRequestCallback(accountManager.currentState.account.id, null, inputText, binding.mobileNumberView.mobileNumber, binding.messageView.text)
        .takeIf { it }
        ?.let { onRequestSent() }
        ?: showError(getString(R.string.an_error_occurred_please_try_again_later))
}
