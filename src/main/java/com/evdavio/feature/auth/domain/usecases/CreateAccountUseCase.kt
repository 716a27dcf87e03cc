/*
 * Creates an account through the repository and turns the outcome into a CreateAccountResult. A
 * failure with API error code -20 becomes a password validation failure, and any other failure is
 * passed through. On success, if the returned account has a token and a feature flag is enabled,
 * the account is fetched again using that token as a bearer header. Otherwise the account is
 * returned with a default AccountToken.
 */
package com.evdavio.feature.auth.domain.usecases

import com.evdavio.apiclient.data.models.account.CreateAccountModel
import com.evdavio.core.api.ApiStatusException
import com.evdavio.feature.auth.domain.data.models.AccountToken
import com.evdavio.feature.auth.domain.data.repository.AccountRepository
import com.evdavio.feature.flags.FeatureFlag

import javax.inject.Inject

class CreateAccountUseCase @Inject constructor(
    private val accountRepository: AccountRepository,
    private val featureFlag: FeatureFlag
) {

    suspend fun createAccount(createAccount: CreateAccountModel): CreateAccountResult {
        accountRepository.createAccount(createAccount)
            .onFailure {
                // Code -20 is the only error mapped to PasswordValidationFailure, and that error's
                // message becomes the text.
                return if (it is ApiStatusException && it.errorCode == -20) {
                    CreateAccountResult.PasswordValidationFailure(errorMessage = it.message!!)
                } else {
                    CreateAccountResult.Failure(error = it)
                }
            }.onSuccess { account ->
                account.accountToken?.let { token ->
                    val authToken = if (featureFlag.isEnabled(
                            "AD_5424_SPECIFIC_BINGO_STYLING"
                        )
                    ) token else null

                    if (authToken != null) {
                        val authHeader = "Bearer ${authToken.accessToken}"
                        accountRepository.getAccount(authHeader).onSuccess {
                            // The fetched account replaces the created one, but its token is
                            // rebuilt from the access token and hasPassword of the creation
                            // response.
                            return CreateAccountResult.Success(
                                account = it.copy(
                                    accountToken = AccountToken(
                                        authToken.accessToken,
                                        authToken.hasPassword
                                    )
                                )
                            )
                        }.onFailure {
                            return CreateAccountResult.Failure(error = it)
                        }
                    }
                    // With the flag disabled, the token returned by creation is replaced by a
                    // default AccountToken.
                    return CreateAccountResult.Success(account.copy(accountToken =AccountToken()))
                }
                return CreateAccountResult.Success(
                    account = account.copy(accountToken = AccountToken())
                )
            }
        return CreateAccountResult.Failure(error = NullPointerException())
    }
}
