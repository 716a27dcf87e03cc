/*
 * Starts the password login for a DoLogin. It gathers the credential, the API language, blackBox,
 * a key derived from the username and a sign-in tracking model, then calls the login-start use
 * case. Success continues into the login-finish step, which is launched on the interactor's
 * coroutine scope and not awaited.
 */
package account.registration.api

import app.auth.usecases.PostLoginStartResult
import app.session.StreamInfo
import com.evdavio.core.api.Config
import com.evdavio.feature.auth.domain.interactors.DoLogin
import kotlinx.coroutines.launch

/** Starts the login with the stored credential and routes the result. */
suspend fun DoLogin.doLoginExecuteContinuation() {
    val acctDetail = this.credential
    val username = acctDetail.username
    val password = acctDetail.password
    val apiAlias = Config.clientData.apiLanguage
    val token = blackBox
    val str = getTokenKeyUseCase.transform(acctDetail.username)
    val trackingType = trackingModelBuilder.build(TrackingService.TrackingType.SIGN_IN)

    // A failure posts its error message as a login event, and two-factor posts a StreamInfo
    // carrying the operation token and both methods.
    when (val result = postLoginStartUseCase.invoke(username, password, "client_auth", apiAlias, token, str, trackingType)) {
        is PostLoginStartResult.Failure -> this.postLoginEvent(result.error.message)
        is PostLoginStartResult.TwoFactor -> eventBus.post(StreamInfo(result.authOperationToken, result.method, result.fallbackMethod))
        is PostLoginStartResult.Success -> {
            val token = result.authOperationToken
            // The operation token goes in the first argument, with empty strings and false for the
            // other three.
            coroutineScope.launch { postLoginFinishContinuation(token, "", false, "") }
        }
    }
}
