/*
 * Runs a reset-password request with the stored token and feeds the result back to a
 * LoginFactorTwoPresenter.
 */
package app.registration.phone

import app.session.IntHolder
import com.evdavio.feature.auth.domain.usecases.TaskResult
import com.evdavio.feature.auth.ui.presenters.twofa.LoginFactorTwoPresenter

internal class SendCodeAgainContinuation(
    private val presenter: LoginFactorTwoPresenter,
    private val requestToken: String
) {
    suspend fun invokeSuspend() {
        val result = presenter.resetPasswordUseCase.resetPassword(requestToken)
        // A failure goes to the presenter's error handling, Idle hides loading and posts
        // IntHolder(60) only while the presenter is attached, and any other result throws.
        when (result) {
            is TaskResult.Failure
                -> presenter.handleRequestError(
                result.error.message
            )
            TaskResult.Idle
            -> {
                if (presenter.isAttached) {
                    val view = presenter.view
                    view?.hideLoading()
                    presenter.bus.postSticky(
                        IntHolder(60)
                    )
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
