/*
 * Collects licence ID strings. Each one is stored in Config as a number; then, if a feature flag
 * is on, the customer chat is identified and synced for a signed-in account or hidden otherwise.
 */
package com.evdavio.bettingapp.presentation.views.activities

import com.evdavio.core.api.Config
import app.customerchat.CustomerChatSync
import kotlinx.coroutines.flow.FlowCollector
import com.evdavio.core.accountmanager.currentState

internal class MainActivityLicenceCollector(private val activity: MainActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // toLong throws NumberFormatException on an empty or non-numeric value, before the chat is
        // touched.
        Config.storeLicenceId(value.toLong())
        val customerChat = activity.customerChat
        val accountManager = activity.accountManager
        val featureFlag = activity.featureFlag
        // Chat is touched only with this flag on: the account is identified and synced while signed
        // in, otherwise the chat is hidden.
        if (featureFlag.isEnabled("AD_10062_REPLACE_ZENDESK_WITH_INTERCOM")) {
            if (accountManager.currentState.settings.isLoggedIn()) {
                val account = accountManager.currentState.accountInfo
                // identify runs before applyAccount, so the chat has the account ID before its
                // details are synced.
                customerChat.identify(account.id, account.hashedProps)
                CustomerChatSync.applyAccount(customerChat, account, accountManager.currentState.settings.accountServiceLevel, featureFlag)
            } else {
                customerChat.hide()
            }
        }
    }
}
