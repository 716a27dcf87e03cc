/*
 * Signs a user in through two remote steps: a start step that takes the credentials and yields an
 * operation token, then a finish step that exchanges that token for an access token. The access
 * token is then stored through the account manager. The two-factor and plain-success outcomes of
 * the start step are handled the same way, going straight to the finish step. A failure at either
 * step becomes SignInResult.Failure carrying the error text, which may be null.
 */
package signup

import account.registration.api.TrackingService
import com.evdavio.feature.auth.domain.interactors.GetJwtTokenKeyUseCase
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.Config
import com.evdavio.feature.auth.domain.usecases.LoginResult
import com.evdavio.feature.auth.domain.usecases.PostLoginFinishUseCase
import app.auth.usecases.PostLoginStartResult
import app.auth.usecases.PostLoginStartUseCase
import javax.inject.Inject

class SignInUseCase @Inject constructor(
    private val startLogin: PostLoginStartUseCase,
    private val getTokenKeyUseCase: GetJwtTokenKeyUseCase,
    private val buildTrackingModel: TrackingService,
    private val finishLogin: PostLoginFinishUseCase,
    private val accountManager: AccountManagerProxy
) {
    suspend fun signIn(username: String, password: String): SignInResult {

        val apiLanguage = Config.clientData.apiLanguage
        val deviceKey = getTokenKeyUseCase.transform(username)
        // Language, device key and tracking model are gathered first because the start call needs
        // all three.
        val trackingModel = buildTrackingModel.build(TrackingService.TrackingType.SIGN_IN)

        // The when covers every start result and each branch returns, so no code follows it.
        when (
            val loginStart = startLogin.invoke(
                username = username,
                password = password,
                clientId = "client_auth",
                language = apiLanguage,
                authorizationCode = "",
                deviceKey = deviceKey,
                trackingModel = trackingModel
            )
        ) {
            is PostLoginStartResult.Failure -> {
                return SignInResult.Failure(loginStart.error.message)
            }

            is PostLoginStartResult.TwoFactor -> {
                // Only the operation token is taken from the two-factor result, so this path
                // finishes exactly like the Success branch.
                return completeLogin(loginStart.authOperationToken)
            }

            is PostLoginStartResult.Success -> {
                return completeLogin(loginStart.authOperationToken)
            }
        }
    }

    private suspend fun completeLogin(
        authOperationToken: String
    ): SignInResult {
        val response = finishLogin.finishLogin(authOperationToken, "", false,"")
        when (response) {
            is LoginResult.Failure -> {
                // The start failure reports message while this branch reports localizedMessage,
                // and Failure accepts either being null.
                return SignInResult.Failure(response.error.localizedMessage)
            }

            is LoginResult.LoginSuspended -> {
                return SignInResult.Failure(response.errorMessage)
            }

            is LoginResult.Success -> {
                val token = response.loginFinish.accessToken

                // Store the new access token in the account
                accountManager.createTransaction().apply {
                    this.token = token
                    // commit() runs after the assignment, so the transaction already holds the new
                    // token when it is committed.
                    commit()
                }
                return SignInResult.Success
            }
        }
    }
}
