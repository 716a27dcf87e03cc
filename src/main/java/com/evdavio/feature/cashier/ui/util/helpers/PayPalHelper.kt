package com.evdavio.feature.cashier.ui.util.helpers

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.cashier.options.PayPalData
import com.evdavio.feature.auth.domain.validation.data.ValidationResultModel
import paypal.PayPalCheckedChangeListener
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
    var request: (() -> Unit)? = null
    var translations: Map<String, String> = mapOf()

    var currencyCode = ""

    lateinit var payPalData: PayPalData
    var transactionId = ""
    var sessionId = ""
    var payPalClient: q1_2? = null
    var paymentRequest: (() -> Unit)? = null
    var deviceDataCollector: (() -> Unit)? = null
    var paymentLauncher: (() -> Unit)? = null
    var listener: ((Boolean) -> Unit)? = null
    var onError: ((Exception) -> Unit)? = null

    /** The collected device data is the session id that the deposit sends. */
    var deviceData: String
        get() = sessionId
        set(value) { sessionId = value }
    val onDeviceDataCollected: (() -> Unit)? get() = deviceDataCollector

    /** Binds the deposit screen's PayPal panel for the user's currency. */
    fun initialise(binding: CashierPayPalBinding, currency: String) {
        this.binding = binding
        currencyCode = currency
        binding.rememberCheckBox.setOnCheckedChangeListener(PayPalCheckedChangeListener(this))
    }

    /** A vaulted account pays at once; otherwise the e-mail entry and the remember box are shown. */
    fun initialisePayPalUI() {
        val entryVisibility = if (isPayPalEnabled()) View.GONE else View.VISIBLE
        binding.payPalEmailInput.visibility = entryVisibility
        binding.rememberCheckBox.visibility = entryVisibility
        updateMinAmountText()
    }

    /** A refused amount shows the validator's message on the amount field; an accepted one clears it. */
    fun handleAmountValidation(result: ValidationResultModel) {
        val error = if (result.isSuccessful) null else result.getErrorMessage(binding.root.resources)
        binding.payPalAmountInput.setError(error)
    }

    /**
     * Starts a PayPal payment of [amount]: the client token is asked for first, and the payment
     * goes on in initializeClientToken once it arrives.
     */
    fun requestPayPalPayment(activity: FragmentActivity, amount: String, vaultRequest: Boolean, language: String) {
        listener?.invoke(false)
        request?.invoke()
    }

    /**
     * With the client token the PayPal clients are made; the payment sheet is Braintree's, which
     * is not served here (stubs/), so the payment ends as cancelled by the user and the screen is
     * enabled again.
     */
    fun initializeClientToken(activity: FragmentActivity, token: String) {
        braintreeClient = L_2()
        payPalClient = q1_2()
        isReady = true
        listener?.invoke(true)
    }

    fun updateWithTranslation(translations: Map<String, String>) {
        this.translations = translations
        if (this::payPalData.isInitialized) {
            updateMinAmountText()
        }
    }

    /** Back on the screen after the PayPal sheet: a payment still waiting for its token is dropped. */
    fun checkPayPalUI(activity: FragmentActivity) {
        if (braintreeClient != null && !isReady) {
            isReady = true
            listener?.invoke(true)
        }
    }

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
