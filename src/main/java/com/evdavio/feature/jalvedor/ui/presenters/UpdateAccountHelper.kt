/*
 * Changes the account's price-fluctuation and line-change settings. Each update first commits the
 * new value to the local account state in a transaction, then calls the listener, then sends both
 * settings and the four notification flags to PutAccountUseCase with a callback that receives this
 * helper. The checks read the current account state on every call. A null listener means no UI
 * callback.
 */
package com.evdavio.feature.jalvedor.ui.presenters

import app.core.factory.Logger2 as Logger
import app.quatalio.PutAccountUseCase
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.mibetra.domain.MibeTra
import javax.inject.Inject

class UpdateAccountHelper @Inject constructor(
    val accountManager: AccountManagerProxy,
    val updateAccount: PutAccountUseCase,
    val featureFlag: FeatureFlag
) {
    var listener : UpdateAccountListener? = null

    /**
     * Read once at construction; neither update method changes these two fields.
     */
    var priceFormat = accountManager.getCurrentState().settings.priceFluctuation
    var lineChangeEnabled = accountManager.getCurrentState().settings.acceptLineChanges

    /**
     * True only when logged in and the fluctuation is not already 100, so a logged-out account or
     * a value of 100 gives false.
     */
    fun canUpdatePrice() = accountManager.getCurrentState().settings.isLoggedIn() && !isDecimalPrice()

    /**
     * All three conditions must hold: flag on, logged in, and line changes not yet accepted.
     */
    fun canUpdateLineChange() = featureFlag.isEnabled("AD_7499_LINE_CHANGE")
            && accountManager.getCurrentState().settings.isLoggedIn() && !isLineChangeEnabled()

    fun isLineChangeEnabled() = accountManager.getCurrentState().settings.acceptLineChanges

    fun isDecimalPrice() = accountManager.getCurrentState().settings.priceFluctuation == 100

    /** Every price change is accepted when the acceptable change is 100 (what isDecimalPrice tests). */
    fun acceptsPriceChanges() = isDecimalPrice()

    fun acceptsLineChanges() = isLineChangeEnabled()

    /**
     * The committed value is read back with the state, so the request carries the new line-change
     * flag together with the stored price fluctuation.
     */
    fun updateLineChange(enabled: Boolean) {
        accountManager.createTransaction().apply {
            lineChangeAccepted = enabled
            commit()
        }
        listener?.onLineChangeUpdated()

        val state = accountManager.getCurrentState()
        val info = state.accountInfo
        val priceChange = state.settings.priceFluctuation
        Logger.info("UPDATE ACCOUNT line change $enabled")
        val transactionCallback = LineChangeTransactionCallback(this)
        // The Params priceFormat argument comes from MibeTra.oddsType, not from this class's
        // priceFormat field.
        updateAccount.execute(transactionCallback,
            PutAccountUseCase.Params(
                info.isNotificationEmailEnabled,
                info.isNotificationSmsEnabled,
                info.isNotificationSocialMediaEnabled,
                info.isNotificationPhoneEnabled,
                priceChange,
                enabled,
                priceFormat = MibeTra.oddsType
            )
        )
    }

    /**
     * Mirrors updateLineChange. For example, updatePriceFormat(100) commits 100, makes
     * isDecimalPrice true and canUpdatePrice false, and sends 100 with the current
     * acceptLineChanges value.
     */
    fun updatePriceFormat(newValue: Int) {
        accountManager.createTransaction().apply {
            priceFluctuation = newValue
            commit()
        }
        listener?.onPriceChangeUpdated()

        val state = accountManager.getCurrentState()
        val info = state.accountInfo
        val lineChange = state.settings.acceptLineChanges
        Logger.info("UPDATE ACCOUNT price change $newValue")
        val transactionCallback = PriceChangeTransactionCallback(this)
        updateAccount.execute(transactionCallback,
            PutAccountUseCase.Params(
                info.isNotificationEmailEnabled,
                info.isNotificationSmsEnabled,
                info.isNotificationSocialMediaEnabled,
                info.isNotificationPhoneEnabled,
                newValue,
                lineChange,
                priceFormat = MibeTra.oddsType
            )
        )
    }

    companion object

    /**
     * Implemented by JalvedorUpdateListener, which relays each callback to the presenter's view.
     */
    interface UpdateAccountListener {
        fun onPriceChangeUpdated()
        fun onLineChangeUpdated()
        fun setLoading(value: Boolean)
        fun setLineChangeVisible(value: Boolean)
        fun showWarning(message: String)
        fun showError(message: String)
    }
}
