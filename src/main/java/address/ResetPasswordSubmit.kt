/*
 * Requests a password reset for the email. While the presenter is attached, it either shows the
 * failure message or, on Idle, passes a two-factor call to action for that user to the presenter's
 * handler and closes the view.
 */
package address

import com.evdavio.feature.auth.domain.usecases.TaskResult
import com.evdavio.feature.auth.ui.presenters.ResetPasswordPresenter
import app.cta3.AccountCta
import parcel.EventType2

class ResetPasswordSubmit(
    private val presenter: ResetPasswordPresenter,
    private val email: String,
) {

    suspend fun run() {
        when (val result = presenter.resetPasswordUseCase.resetPassword(email)) {

            is TaskResult.Failure -> {
                val message = result.error.message
                if (presenter.isAttached()) {
                    presenter.view?.onError(message)
                }
            }

            TaskResult.Idle -> {
                if (presenter.isAttached()) {
                    val cta = AccountCta.TwoFactorCta(
                        EventType2.OPTIN_PIN,
                        pinSection = true,
                        username = email,
                    )
                    // The view is finished only after the call to action has been handed over.
                    presenter.ctaHandler.processCta(cta)
                    presenter.view?.finish()
                }
            }
        }
    }
}
