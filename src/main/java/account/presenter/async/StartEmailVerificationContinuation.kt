/*
 * Starts email verification and shows either the sent message or the error text.
 */
package account.presenter.async

import account.domain.interactors.EmailSendResult

internal suspend fun AccountDetailsPresenter.startEmailVerificationContinuation() {
    val result = startEmailVerification.repository.startEmailVerification()
    when (result) {
        is EmailSendResult.EmailWasSent -> {
            view?.showInfoMessage(result.message)
        }

        is EmailSendResult.EmailWasNotSent -> {
            view?.showErrorMessage(result.errorMessage.orEmpty())
        }
    }

    // Runs after both outcomes, so loading is always hidden.
    view?.hideLoading()
}
