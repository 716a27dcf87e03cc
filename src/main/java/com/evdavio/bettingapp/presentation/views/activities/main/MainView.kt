/*
 * Declares the operations the main screen offers to the code that drives it. These cover dialogs,
 * toolbar and menu state, balance display, navigation, loading indicators and push registration.
 * Because it extends the rate-the-app callbacks, an implementer must answer those as well.
 */
package com.evdavio.bettingapp.presentation.views.activities.main

import app.parcel2.CallToAction
import app.cta3.DialogEvent
import models.TopNavigationItemModel
import app.cashier.model.QuickDepositMethod
import com.evdavio.apiclient.data.models.account.customer.OpenLandingPageModel
import com.evdavio.bettingapp.presentation.views.entity.PnLDDialogEntity
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog
import com.evdavio.feature.ratetheapp.domain.RateTheAppCallbacks
import com.evdavio.pgate.data.models.PushLowBalancePromptModel

interface MainView : RateTheAppCallbacks {

    fun showQuickDeposit(quickDepositMethodModel: QuickDepositMethod)
    fun showLowBalancePromptDialog(promptModel: PushLowBalancePromptModel)
    fun disableLowBalancePromptDialog()
    fun showPnLDialog(entity: PnLDDialogEntity)
    fun openTorriMexDialog(model: OpenLandingPageModel)
    /**
     * Reports whether the screen is currently in the foreground.
     */
    fun isInForeground(): Boolean
    fun finish()
    fun showDefaultErrorNotification()
    fun onToggleLeftMenu()
    fun onCloseLeftMenu()
    fun showBackClickMessage()
    fun showFullCashier()
    fun showNetworkErrorNotification()
    /**
     * Both values arrive as ready-made strings, so any formatting happens before the call.
     */
    fun updateBalance(balance: String, funds: String)
    fun onShowBottomMenu(show: Boolean)
    fun setTopNavigationItems(items: List<TopNavigationItemModel>)
    fun setCustomerInboxBadgeVisible(visible: Boolean)
    fun setCustomerInboxVisible(visible: Boolean)
    fun showCoolOffLimitsDialog(cta: DialogEvent.LimitWarning)
    fun showBreachedLimitsDialog(cta: DialogEvent.LimitReached)
    fun showLoading()
    fun hideProgressBar()
    /**
     * The account number may be null.
     */
    fun registerPushyMe(accountNumber: String?)
    fun updateMenu()
    /**
     * The flag decides whether the signed-in toolbar shows the balance.
     */
    fun showSignInToolbar(balanceIsVisible: Boolean)
    fun showSignOffToolbar()
    fun showLogin()
    fun manageOddTypeChangeEvent()
    fun onRateTheApp(listener: RateTheAppCallbacks.Listener)
    fun showCustomerConsent(messages: IntArray)
    fun showOccupationSalaryDialog()
    fun updateCustomerChat()
    fun navigateToLiveChat()
    fun notifyUserLoginFail()
    /**
     * This overload has only a negative button, labelled by an optional Int and optionally
     * carrying a call to action.
     */
    fun showDialog(
        type: DefaultNotificationDialog.DialogType,
        title: String,
        message: String,
        buttonNegativeText: Int?,
        buttonNegativeCta: CallToAction?
    )
    /**
     * This overload takes both button labels as strings, plus a delay in milliseconds.
     */
    fun showDialog(
        type: DefaultNotificationDialog.DialogType,
        title: String,
        message: String,
        buttonPositiveText: String,
        buttonNegativeText: String,
        delayInMillis: Long
    )
}
