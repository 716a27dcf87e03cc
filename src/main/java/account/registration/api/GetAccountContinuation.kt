/*
 * Loads the account with the finish-step access token. On success the account is spread across the
 * app: customer chat identity, the account transaction, local storage, push data and the push
 * token. It then launches the feature and personal-stake fetches, and neither is awaited. On
 * failure it only posts the error message as a login event.
 */
package account.registration.api

import app.analytics.AnalyticsEvents
import app.auth.usecases.GetAccountResult
import app.session.AccountNotifyEvent
import com.evdavio.core.api.Config
import com.evdavio.feature.auth.domain.data.models.toAccountInfo
import com.evdavio.feature.auth.domain.interactors.DoLogin
import com.evdavio.feature.contactus.domain.customerchat.CustomerChatUser
import app.core.factory.Logger2
import callback.ApiObserver
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import kotlinx.coroutines.launch
import zendesk.chat.Chat

/*
 * Continuation for Retrieving Account information (post login)
 */
suspend fun DoLogin.getAccountContinuation(token: String, notify: Boolean) {

    val dataHandler = pushDataStorage

    // The token is sent with a Bearer prefix, so abc becomes "Bearer abc".
    when (val result = getAccountUseCase.invoke("Bearer $token")) {
        is GetAccountResult.Failure -> this.postLoginEvent(result.error.message)
        is GetAccountResult.Success -> {
            val accountModel = result.account
            AnalyticsEvents.logBreadcrumb("Account Changed [ DoLogin ]")

            // Chat identity is only pushed when this flag is on, while Chat.INSTANCE.resetIdentity
            // further down runs either way.
            if(featureFlag.isEnabled("AD_10062_REPLACE_ZENDESK_WITH_INTERCOM")){
                customerChat.identify(accountModel.accountDetails.id, accountModel.accountDetails.hashedProps)
                // loginName joins the first and last name with one space, so A and B give "A B". A
                // missing createdDate becomes an empty string, and a missing licenceId falls back
                // to Config.licenceId.
                val user = CustomerChatUser(
                    loginName = "${accountModel.accountDetails.firstName} ${accountModel.accountDetails.lastName}",
                    firstName = accountModel.accountDetails.firstName,
                    lastName = accountModel.accountDetails.lastName,
                    email = accountModel.accountDetails.email,
                    phone = accountModel.accountDetails.mobile,
                    accountNumber = accountModel.accountDetails.number,
                    accountId = accountModel.accountDetails.id,
                    csLevel = accountModel.accountDetails.customerServiceLevel,
                    countryCode = accountModel.accountDetails.countryCode,
                    appVersion = Config.clientData.apiAppVersion,
                    brand = Config.clientData.apiAppName,
                    createdAt = accountModel.accountDetails.createdDate.orEmpty(),
                    licenceId = accountModel.accountDetails.licenceId ?: Config.licenceId
                )
                Logger2.debug("Intercom user: $user")
                customerChat.setUser(user)
                customerChat.refreshSession()
            }

            // An account without an accountToken counts as having a password, and only a present
            // token can turn this to false.
            var hasPwd = true
            val accountToken = accountModel.accountToken
            if (accountToken != null) {
                hasPwd = accountToken.hasPassword
            }

            // Fields are set on the transaction from createTransaction and commit is called last,
            // so any new account field belongs before commit().
            var pa = accountManager.createTransaction()
            pa.hasPassword = hasPwd
            val accountDetail = accountModel.accountDetails
            pa.token = token
            pa.hasPassword = hasPwd
            pa.isSecondFactorEnabled = accountDetail.isSecondFactorEnabled
            pa.updateInfo(accountDetail.toAccountInfo())
            pa.priceFluctuation = accountDetail.priceFluctuation
            pa.lineChangeAccepted = accountDetail.acceptLineChange
            pa.commit()

            // handled is reset before loginEvent is posted later, either by the feature
            // continuation or by the licence continuation.
            loginEvent.handled = false
            secureLocalStorage.token = token
            localStorage.setHasPassword(hasPwd)
            // The password flag and the isFirstLogin marker go to localStorage, while the token
            // goes to secureLocalStorage just above.
            localStorage.putBoolean("isFirstLogin", true)

            // Fetch feature flags
            coroutineScope.launch { getFeaturesContinuation() }

            val abc = accountModel.accountDetails
            // Push data gets placeholder keys mapped to the user's first name, last name and
            // username.
            val map = HashMap<String, String>()
            map.put("%%#FIRST_NAME%%", abc.firstName)
            map.put("%%#LAST_NAME%%", abc.lastName)
            map.put("%%#USERNAME%%", abc.username)
            dataHandler.store(map)

            // Both error callbacks return Unit, so errors from sending the push token do not
            // affect the rest of this path.
            val callback = object : ApiObserver<Any?>() {
                override fun onApiError(exception: BvApiException?) = Unit
                override fun onNetworkError(exception: NetworkConnectionException?) = Unit
            }
            sendPushyToken.execute(callback ,null)

            // In the shown login flow, notify carries the finish step's mandatoryPasswordUpdate,
            // so AccountNotifyEvent is posted only when that is true.
            if (notify) {
                eventBus.post(AccountNotifyEvent())
            }

            enhancedOutcomeProxy.refreshOffers()
            Chat.INSTANCE.resetIdentity()

            // Personal stakes are fetched last, and this launch is also not awaited.
            coroutineScope.launch { manageAccountContinuation() }
        }
    }
}
