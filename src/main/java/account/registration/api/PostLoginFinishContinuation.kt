/*
 * Completes the login with the finish use case and routes the result. Success launches the account
 * fetch with the access token, a suspended login posts a retry event, and a failure posts its
 * error message.
 */
package account.registration.api

import app.session.ShowRetryEvent
import com.evdavio.feature.auth.domain.interactors.DoLogin
import com.evdavio.feature.auth.domain.usecases.LoginResult
import kotlinx.coroutines.launch

suspend fun DoLogin.postLoginFinishContinuation(
    username: String,
    password: String,
    rememberMe: Boolean,
    token: String,
) {
    when (val result = postLoginFinishUseCase.finishLogin(username, password, rememberMe, token)) {
        is LoginResult.Success -> {
            val at = result.loginFinish.accessToken
            val mpu = result.loginFinish.mandatoryPasswordUpdate
            // mandatoryPasswordUpdate is passed as notify and decides whether AccountNotifyEvent
            // is posted after the account loads.
            coroutineScope.launch { getAccountContinuation(at, mpu) }
        }
        is LoginResult.LoginSuspended -> eventBus.post(ShowRetryEvent())
        is LoginResult.Failure -> this.postLoginEvent(result.error.message)
    }
}
