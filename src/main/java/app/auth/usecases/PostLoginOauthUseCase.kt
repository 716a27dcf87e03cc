/*
 * Completes an OAuth login in two stages. First the operation, JWT and reCAPTCHA tokens are posted
 * to finish login. Then the returned access token, sent as a Bearer header, fetches the account. A
 * failure at either stage becomes PostLoginFinishResult.Failure. On success it may identify the
 * user to customer chat and builds an Account from the fetched details and the login's token data.
 */
package app.auth.usecases

import app.customerchat.CustomerChat
import com.evdavio.feature.auth.domain.data.models.Account
import com.evdavio.feature.auth.domain.data.models.AccountToken
import com.evdavio.feature.auth.domain.data.repository.AuthenticationOauthRepository
import com.evdavio.feature.flags.FeatureFlag
import javax.inject.Inject

class PostLoginOauthUseCase @Inject constructor(
    private val repository: AuthenticationOauthRepository,
    private val getAccountUseCase: GetAccountUseCase,
    private val featureFlag: FeatureFlag,
    private val customerChat: CustomerChat,
) {

    suspend operator fun invoke(
        authOperationToken: String,
        jwtToken: String,
        recaptchaToken: String,
    ): PostLoginFinishResult {
        // 1. Finish login using oauth
        val loginFinish = repository.loginWebPost(
            authenticationId = authOperationToken,
            forgeryStateId = jwtToken,
            action = recaptchaToken,
        ).getOrElse {
            // This non-local return exits invoke, so the account fetch never runs after a failed
            // login post.
            return PostLoginFinishResult.Failure(it)
        }

        // 2. Get account details using the access token
        val getAccountResult = getAccountUseCase("Bearer ${loginFinish.accessToken}")

        return when (getAccountResult) {
            is GetAccountResult.Failure -> PostLoginFinishResult.Failure(getAccountResult.error)
            is GetAccountResult.Success -> {
                // Chat identification happens only while this flag is on; login succeeds either
                // way.
                if (featureFlag.isEnabled("AD_10062_REPLACE_ZENDESK_WITH_INTERCOM")) {
                    customerChat.identify(
                        externalId = getAccountResult.account.accountDetails.id,
                        hashedProps = getAccountResult.account.accountDetails.hashedProps,
                    )
                }
                // The stored token is the raw access token from login, not the Bearer-prefixed
                // string sent to the account fetch.
                val account = Account(
                    accountDetails = getAccountResult.account.accountDetails,
                    accountToken = AccountToken(
                        accessToken = loginFinish.accessToken,
                        hasPassword = loginFinish.hasPassword,
                    ),
                )
                PostLoginFinishResult.Success(account)
            }
        }
    }
}
