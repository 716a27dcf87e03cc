/*
 * Finishes login for the email, saves the returned access token in an account-manager transaction,
 * and hands that token to a separately launched account setup step. Both failure kinds go to
 * logAndShowError.
 */
package address

import com.evdavio.feature.auth.domain.usecases.LoginResult
import kotlinx.coroutines.launch
import app.coroutines2.getOrCreateScope

class RegistrationPostLogin(
    private val presenter: RegistrationPresenter,
    private val email: String,
) {

    suspend fun run() {
        when (val result =
            presenter.postLoginFinishUseCase.finishLogin(email, "", false, "")) {

            is LoginResult.Success -> {
                val token = result.loginFinish.accessToken
                presenter.accountManager.createTransaction()
                    .apply { this.token = token }
                    .commit()
                // The setup step runs on its own, so run ends without waiting for it.
                presenter.getOrCreateScope().launch {
                    RegistrationAccountSetup(presenter, token).run()
                }
            }

            is LoginResult.Failure ->
                presenter.logAndShowError(result.error.message)

            is LoginResult.LoginSuspended ->
                presenter.logAndShowError(result.errorMessage)
        }
    }
}
