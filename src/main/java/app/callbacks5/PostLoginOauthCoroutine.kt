/*
 * Finishes an OAuth login. On success it stores the returned account and token, resets the chat
 * identity and reports LOGIN_SUCCESS. On failure it logs the error and reports LOGIN_ERROR through
 * the same step state.
 */
package app.callbacks5

import app.account.signup.LoginModel
import app.account.signup.PreLoginStatus
import app.analytics.AnalyticsEvents
import app.auth.usecases.PostLoginFinishResult
import com.evdavio.feature.auth.domain.data.models.toAccountInfo
import com.evdavio.feature.auth.ui.viewmodels.AuthenticationViewModel
import app.core.factory.Logger2 as Logger
import zendesk.chat.Chat

suspend fun AuthenticationViewModel.postLoginOauthCoroutine(
    username: String,
    app: String,
    token: String
) {
    val result = postLoginOauthUseCase(username, app, token)
    when (result) {
        is PostLoginFinishResult.Success -> {
            val accountInfo = result.account
            AnalyticsEvents.logBreadcrumb("Account Changed [ Authentication - PostLoginOath ]")

            // The account token is replaced only when an access token came back; hasPassword falls
            // back to false.
            accountManager.createTransaction().apply {
                accountInfo.accountToken?.accessToken?.let { this.token = it }
                updateInfo(accountInfo.accountDetails.toAccountInfo())
                hasPassword = accountInfo.accountToken?.hasPassword ?: false
            }.commit()

            // Here a missing access token writes null, while the transaction above keeps the old
            // token.
            secureLocalStorage.token = accountInfo.accountToken?.accessToken
            localStorage.setHasPassword(accountInfo.accountToken?.hasPassword ?: false)
            Chat.INSTANCE.resetIdentity()

            // Set last, so observers of the step state run after storage is written.
            mutableStepState.value = LoginModel(PreLoginStatus.LOGIN_SUCCESS, "", "")
        }
        is PostLoginFinishResult.Failure -> {
            val error = result.error
            Logger.error(error)

            mutableStepState.value = LoginModel(PreLoginStatus.LOGIN_ERROR, "", "")
        }
    }
}
