/*
 * Withdraw screen built on WithdrawWebViewFragment. It binds a settings link, leaves content
 * rendering and PayPal callbacks empty, and reports the selected payment method's name to
 * ScreenTracker each time payments render.
 */
package com.evdavio.feature.cashier.ui.views.fragments

import screens.ScreenTracker
import android.text.TextUtils
import android.view.View
import com.evdavio.apiclient.data.models.account.PaymentBaseModel
import com.evdavio.feature.cashier.domain.data.api.models.PayPalDepositModel
import com.evdavio.feature.flags.FeatureFlag
import app.di15.ComponentRegistry
import app.cashier.di.CashierComponent
import account.format.bindSettingsLink

class CarouselWithdrawFragment : WithdrawWebViewFragment() {

    override fun onViewsReady(view: View) {
        bindSettingsLink(view, bus, localStorage, "chatSettingsCashier", FeatureFlag.getInstance())
    }

    companion object {
    }

    override fun setupListeners() {
        // The setupListeners hook is used to inject this fragment's dependencies.
        ComponentRegistry.getComponent(CashierComponent::class.java).inject(this)
    }

    override fun renderContent() {
        // does nothing
    }

    override fun renderPayments(model: PaymentBaseModel) {
        super.renderPayments(model)
        setupWithdrawViews()
    }

    override fun onPayPalDeposit(value: PayPalDepositModel) {
        // does nothing
    }

    override fun onPayPalError(s: String?) {
        // does nothing
    }

    override fun setupWithdrawViews() {
        // With two methods and selectedIndex 2, the index is out of range, so defaultMethodName is
        // used. A null paymentArrayModel gives an empty name.
        val paymentName = if (payments.paymentArrayModel != null) {
            if (selectedIndex < payments.paymentArrayModel!!.methods.size) {
                payments.paymentArrayModel!!.methods[selectedIndex].displayText
            } else {
                payments.paymentArrayModel!!.defaultMethodName
            }
        } else {
            ""
        }
        // TextUtils.isEmpty treats null and "" alike, so tracking is skipped for either.
        if (!TextUtils.isEmpty(paymentName)) {
            ScreenTracker.trackFragment(1, this, paymentName)
        }
    }

}
