/*
 * Holds the single account State in a MutableStateFlow and replaces it whole on each change. A
 * caller gets an AccountTransaction from createTransaction, sets only the fields it wants changed,
 * and commits it. The commit calls back into commitChanges, which lays the transaction over the
 * current state field by field and publishes the result to stateFlow and observeState subscribers.
 * signOut instead builds a near-empty state that keeps stakes and the handshake flag, and clears
 * the token in Config.
 */
package com.evdavio.core.accountmanager

import app.analytics.AnalyticsEvents
import com.evdavio.core.api.Config
import extensions.nonEmptyOr
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.rx3.asObservable
import app.core.factory.Logger2 as Logger

class AccountManagerImpl : AccountManagerProxy {

    /**
     * Each write replaces the whole value, and StateFlow conflates equal states, so subscribers
     * see at most one emission per commit or sign-out.
     */
    private val mutableStateFlow: MutableStateFlow<State> = MutableStateFlow(State())

    override fun createTransaction() = AccountTransaction(::commitChanges)
    override val stateFlow: StateFlow<State> get() = mutableStateFlow
    override fun getCurrentState(): State = mutableStateFlow.value
    override fun signOut() {
        Config.updateToken(null)

        // Only stakes carry over from the current state. handshakeDone is forced to true so the
        // signed-out state still counts as past the handshake, and every other field takes State's
        // own defaults.
        val state = State(
            settings = AccountSettings(handshakeDone = true),
            stakes = getCurrentState().stakes,
        )

        AnalyticsEvents.setUserId(null)
        Logger.log("signOut")
        Logger.log("state: $state")

        mutableStateFlow.value = state
    }

    override fun observeState(): Observable<State> = mutableStateFlow.asObservable()

    /**
     * Merge rule: a non-null transaction field overrides the current one, and null keeps the
     * current one.
     */
    private fun commitChanges(transaction: AccountTransaction){
        Logger.log("commitChanges: $transaction")
        val currentState = getCurrentState()
        val settings = currentState.settings
        val info = currentState.accountInfo
        val balance = currentState.balance
        val stakes = currentState.stakes

        // The transaction's own token wins over the token in its settings, and an empty result
        // counts as absent. For example, token "" with settings.token "abc" yields "", because the
        // elvis falls through only on null. takeIf then turns it to null, so Config is not touched
        // and the old token stays.
        val token = (transaction.token
            ?: transaction.settings?.token).takeIf { !it.isNullOrEmpty() }
            ?.also { Config.updateToken(it) }

        val handshakeDone = transaction.settings?.handshakeDone
            ?: settings.handshakeDone

        // An explicit flag comes first. Otherwise a priceFluctuation of exactly 100 means true and
        // any other value false, so 50 sets the flag to false. The current flag stays only when
        // both are null.
        val isFirstBetPlaced = transaction.isFirstBetPlaced
            ?: transaction.priceFluctuation?.let { it == 100 }
            ?: settings.isFirstBetPlaced

        // Of transaction.settings, only token and handshakeDone are read. The remaining settings
        // come from the transaction's own properties or the current settings.
        val settingsLocal = AccountSettings(
            token = token ?: settings.token,
            handshakeDone = handshakeDone,
            isFirstBetPlaced = isFirstBetPlaced,
            isSecondFactorEnabled = transaction.isSecondFactorEnabled ?: settings.isSecondFactorEnabled,
            hasPassword = transaction.hasPassword ?: settings.hasPassword,
            accountServiceLevel = transaction.accountServiceLevel ?: settings.accountServiceLevel,
            priceFluctuation = transaction.priceFluctuation ?: settings.priceFluctuation,
            acceptLineChanges = transaction.lineChangeAccepted ?: settings.acceptLineChanges,
        )

        // Each string field passes the new value through nonEmptyOr with the current value as
        // fallback. The method list is replaced only when non-empty, while the five notification
        // flags are taken from the new info unconditionally.
        val infoLocal = transaction.info?.let {
            AccountInfo(
                id = it.id.nonEmptyOr(info.id),
                number = it.number.nonEmptyOr(info.number),
                username = it.username.nonEmptyOr(info.username),
                email = it.email.nonEmptyOr(info.email),
                firstName = it.firstName.nonEmptyOr(info.firstName),
                lastName = it.lastName.nonEmptyOr(info.lastName),
                countryCode = it.countryCode.nonEmptyOr(info.countryCode),
                currencyIsoCode = it.currencyIsoCode.nonEmptyOr(info.currencyIsoCode),
                dialingCode = it.dialingCode.nonEmptyOr(info.dialingCode),
                nationalNumber = it.nationalNumber.nonEmptyOr(info.nationalNumber),
                mobile = it.mobile.nonEmptyOr(info.mobile),
                twoFactorAuthenticationMethods = it.twoFactorAuthenticationMethods?.takeIf { it.isNotEmpty() } ?: info.twoFactorAuthenticationMethods,
                isNotificationSocialMediaEnabled = it.isNotificationSocialMediaEnabled,
                isNotificationPhoneEnabled = it.isNotificationPhoneEnabled,
                isNotificationEmailEnabled = it.isNotificationEmailEnabled,
                isNotificationSmsEnabled = it.isNotificationSmsEnabled,
                isNotificationMailEnabled = it.isNotificationMailEnabled,
            )
        } ?: info

        // Balance and stakes are swapped whole, never merged field by field.
        val balanceLocal = transaction.balance ?: balance
        val stakesLocal = transaction.stakes ?: stakes

        val state = State(
            settings = settingsLocal,
            accountInfo = infoLocal,
            balance = balanceLocal,
            stakes = stakesLocal
        )

        Logger.log("state: $state")

        mutableStateFlow.value = state
    }
}
