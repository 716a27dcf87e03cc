package com.evdavio.feature.cashier.ui.util.helpers

import app.callbacks2.FactorySupplier
import app.callbacks2.ProviderSupplier
import app.callbacks2.SwitchedFunction1
import app.callbacks5.MultiCaseCallback
import app.cashier.options.PayPalData
import app.di.providers3.ProviderFactory
import app.livedata.extensions.makeVisible
import app.ui.layouts.CashierPayPalBinding
import com.evdavio.core.accountmanager.utils.SupportedCurrencyCodes
import com.evdavio.feature.cashier.R
import com.evdavio.feature.cashier.ui.views.fragments.PayPalNonceHandler
import com.braintreepayments.api.L_2
import com.braintreepayments.api.q1_2

class PayPalHelper {
    /**
     * binding and payPalData must be set before isPayPalEnabled or updateMinAmountText runs.
     * Earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CashierPayPalBinding
    var isSelected = false
    var callback: PayPalNonceHandler? = null
    var braintreeClient: L_2? = null
    var clientToken: String? = null
    var isReady = false
    var isCancelled = false
    var request: ProviderSupplier? = null
    var translations: Map<String, String> = mapOf()

    var currencyCode = ""

    lateinit var payPalData: PayPalData
    var transactionId = ""
    var sessionId = ""
    var payPalClient: q1_2? = null
    var paymentRequest: FactorySupplier? = null
    var deviceDataCollector: MultiCaseCallback? = null
    var paymentLauncher: ProviderFactory? = null
    var listener: SwitchedFunction1? = null

    fun isPayPalEnabled() = payPalData.isUserVaulted

    fun updateMinAmountText() {
        binding.payPalEmailInput.minAmountView.makeVisible()
        // toInt drops any fraction, so a minimum of 10.99 is shown as 10.
        val getAmountWithCurrency = SupportedCurrencyCodes.getAmountWithCurrency(payPalData.minPayPalAmount.toInt().toString(), currencyCode)
        // A missing key yields null, which is passed to the format string as is.
        val minDeposit = translations["paypal_direct.minimum_deposit_is"]
        val msg = binding.payPalEmailInput.context.getString(R.string.paypal_direct_minimum_deposit_message, minDeposit, getAmountWithCurrency)
        binding.payPalEmailInput.minAmountView.text = msg
    }
}
