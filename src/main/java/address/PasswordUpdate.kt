/*
 * Calls the presenter's password update use case with the email and both password entries, then
 * sends the result to the view: an error message on failure, or the form on success.
 */
package address

import app.auth.usecases.AuthResult
import com.evdavio.feature.auth.ui.presenters.ResetPasswordPresenter

class PasswordUpdate(
    private val presenter: ResetPasswordPresenter,
    private val email: String,
    private val password: String,
    private val confirmPassword: String,
) {

    suspend fun run() {
        when (val result = presenter.updatePasswordUseCase(email, password, confirmPassword)) {

            is AuthResult.Failure -> {
                val errorMessage = result.errorMessage
                // Results that arrive while the presenter is detached are dropped.
                if (presenter.isAttached()) {
                    presenter.view?.onError(errorMessage)
                }
            }

            AuthResult.Success -> {
                if (presenter.isAttached()) {
                    presenter.view?.showForm()
                }
            }
        }
    }
}
