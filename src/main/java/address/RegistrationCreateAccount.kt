/*
 * Creates an account and then signs the user in by one of two paths. A failure clears the form and
 * shows the server message or resets the state, and a password-rule failure shows its message as
 * the title. On success, accounts with a password, or any account while the flag is off, go
 * through a login start launched in the presenter's scope. Passwordless accounts under the flag
 * are stored straight from the returned token before onCtaClicked runs.
 */
package address

import app.analytics.AnalyticsEvents
import app.auth.usecases.PostLoginStartResult
import app.coroutines2.getOrCreateScope
import account.registration.api.TrackingService
import com.evdavio.apiclient.data.models.account.CreateAccountModel
import com.evdavio.core.api.Config
import com.evdavio.feature.auth.domain.data.models.toAccountInfo
import com.evdavio.feature.auth.domain.usecases.CreateAccountResult
import kotlinx.coroutines.launch
import zendesk.chat.Chat

suspend fun RegistrationPresenter.createAccount(createAccountModel: CreateAccountModel) {
    when (val result = createAccountUseCase.createAccount(createAccountModel)) {
        is CreateAccountResult.Failure -> {
            view?.hideLoading()
            view?.clearForm()

            // A null or empty message leads to resetState rather than an empty error.
            if (result.error.message?.isNotEmpty() == true) {
                view?.showErrorMessage(result.error.message)
            } else {
                view?.resetState()
            }
        }
        is CreateAccountResult.Success -> {
            Chat.INSTANCE.resetIdentity()
            val isFastReg = createAccountModel.account.isPasswordAbsent()
            val useFastReg = featureFlag.isEnabled("AD_5424_SPECIFIC_BINGO_STYLING") && isFastReg
            // This condition is the exact negation of setUpAccount below, so each success takes
            // either this login path or the direct set-up path, never both.
            if (!useFastReg) {
                // launch returns at once, so the hint below is shown without waiting for the login
                // to finish.
                getOrCreateScope().launch {
                    val login = createAccountModel.account.email
                    val password = createAccountModel.account.password
                    val clientType: String = "client_auth"
                    val clientData: String = Config.clientData.apiLanguage
                    val countryCode: String = selectedCode
                    val tokenKey = getTokenKeyUseCase.transform(createAccountModel.account.email)
                    val trackingModel = buildTrackingMode.build(TrackingService.TrackingType.SIGN_IN)

                    // Two-factor and plain success both continue with postLogin using the auth
                    // operation token; only a failure logs and shows the message.
                    when(val loginResult = postLoginStartUseCase(login, password, clientType, clientData, countryCode, tokenKey, trackingModel)){
                        is PostLoginStartResult.Failure -> logAndShowError(loginResult.error.message)
                        is PostLoginStartResult.Success -> postLogin(loginResult.authOperationToken)
                        is PostLoginStartResult.TwoFactor -> postLogin(loginResult.authOperationToken)
                    }
                }
            }

            // Accounts created without a password are set up directly from the returned token
            val setUpAccount = featureFlag.isEnabled("AD_5424_SPECIFIC_BINGO_STYLING") && createAccountModel.account.isPasswordAbsent()
            // The account number hint is shown on both success paths.
            result.account.let { accountModel ->
                view?.showHint(accountModel.accountDetails.number)
                if (setUpAccount) {
                    AnalyticsEvents.logBreadcrumb("Account Changed [ Registration - setUpAccount ]")
                    // The token is set only when it is present, and hasPassword counts as false
                    // when the token or its flag is null.
                    accountManager.createTransaction().apply {
                        accountModel.accountToken?.accessToken?.let { token = it }
                        updateInfo(accountModel.accountDetails.toAccountInfo())
                        hasPassword = accountModel.accountToken?.hasPassword == true
                    }.commit()

                    // The same token and password flag are also written to secure and plain local
                    // storage before onCtaClicked is called.
                    secureLocalStorage.token = accountModel.accountToken?.accessToken
                    localStorage.setHasPassword(accountModel.accountToken?.hasPassword == true)

                    onCtaClicked()
                }
            }
        }
        is CreateAccountResult.PasswordValidationFailure -> {
            view?.clearForm()
            view?.showTitle(result.errorMessage)
        }
    }
}
