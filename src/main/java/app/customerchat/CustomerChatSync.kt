package app.customerchat

import com.evdavio.core.accountmanager.AccountInfo
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.accountmanager.currentState
import com.evdavio.core.api.Config
import com.evdavio.feature.contactus.domain.customerchat.CustomerChatUser
import com.evdavio.feature.flags.FeatureFlag
import app.core.factory.Logger2

/**
 * Keeps the active live-chat SDK's user data in step with `AccountManagerProxy`.
 * Behaviour depends on the `AD_10062_REPLACE_ZENDESK_WITH_INTERCOM` feature flag —
 * see [applyAccount] for the branch split.
 */
object CustomerChatSync {
    fun sync(
        accountManagerProxy: AccountManagerProxy,
        customerChat: CustomerChat,
        featureFlag: FeatureFlag,
    ) {
        // A logged-out user is applied with a null account and userGroup -1.
        if (accountManagerProxy.currentState.settings.isLoggedIn()) {
            val state = accountManagerProxy.currentState
            applyAccount(customerChat, state.accountInfo, state.settings.accountServiceLevel, featureFlag)
            // With the flag off this is the only refresh; with it on, applyAccount has already
            // refreshed once.
            customerChat.refreshSession()
        } else {
            // With the flag on this changes nothing, since the account is null. With it off, every
            // legacy prop is set to empty and the group to -1.
            applyAccount(customerChat, null, -1, featureFlag)
        }
    }

    /**
     * Pure branch — no `AccountManagerProxy` involvement, so the account info is passed directly.
     *
     * Flag ON (Intercom): identity is the customer id together with the hashed props, then the
     * user is set and the session refreshed. Does NOT touch legacy props.
     *
     * Flag OFF: legacy Zendesk-era props. `identify` is NOT called.
     */
    internal fun applyAccount(
        customerChat: CustomerChat,
        account: AccountInfo?,
        userGroup: Int,
        featureFlag: FeatureFlag,
    ) {
        if (featureFlag.isEnabled("AD_10062_REPLACE_ZENDESK_WITH_INTERCOM")) {
            if (account != null) {
                customerChat.identify(account.id, account.hashedProps)
                customerChat.setUser(
                    CustomerChatUser(
                        loginName = "${account.firstName} ${account.lastName}",
                        firstName = account.firstName,
                        lastName = account.lastName,
                        email = account.email,
                        phone = account.mobile,
                        accountNumber = account.number,
                        accountId = account.id,
                        csLevel = account.customerServiceLevel,
                        countryCode = account.countryCode,
                        appVersion = Config.clientData.apiAppVersion,
                        brand = Config.clientData.apiAppName,
                        createdAt = account.createdDate.orEmpty(),
                        licenceId = account.licenceId ?: Config.licenceId
                    ).also {
                        Logger2.log("Intercom user: $it")
                    }
                )
                customerChat.refreshSession()
            }
        } else {
            // With a null account every value here is sent as an empty string rather than skipped.
            customerChat.setPhoneNumber(account?.username.orEmpty())
            customerChat.setFirstName(account?.firstName.orEmpty())
            customerChat.setLastName(account?.lastName.orEmpty())
            customerChat.setEmail(account?.email.orEmpty())
            customerChat.setUsername(account?.number.orEmpty())
            customerChat.setUserGroup(userGroup)
            customerChat.setSource(account?.countryCode.orEmpty())
        }
    }
}
