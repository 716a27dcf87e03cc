/*
 * Runs a deposit screen that combines a payment web view with a PayPal flow driven by
 * payPalHelper. onViewCreated wires the helper's hooks to presenter calls, and the presenter
 * reports back through the overrides here: configuration, client token, deposit result, errors and
 * translations. The PayPal deposit button parses and validates the amount, then either starts a
 * vaulted deposit or launches a PayPal payment. processSessionData starts the deposit only once
 * both a client token and a session id are known. The fragment listens on the event bus only
 * between onResume and onPause.
 */
package com.evdavio.feature.cashier.ui.views.fragments

import screens.ScreenTracker
import app.sow.PresenterScope
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.evdavio.feature.account.domain.events.AccountLabelEvent
import com.evdavio.feature.account.domain.interactors.VcappCommand
import com.evdavio.feature.account.domain.util.factories.CommandFactory
import com.evdavio.feature.auth.domain.validation.model.AdditionalDataModel
import com.evdavio.feature.cashier.R
import com.evdavio.feature.cashier.domain.data.api.models.ConfigurationWebviewBaseModel
import com.evdavio.feature.cashier.domain.data.api.models.PayPalClientTokenModel
import com.evdavio.feature.cashier.domain.data.api.models.PayPalDepositModel
import com.evdavio.feature.cashier.ui.presenters.DepositPresenter
import com.evdavio.rdl.RDLSettingsRowFragment
import app.di15.ComponentRegistry
import org.greenrobot.eventbus.Subscribe
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.externalapp.ExternalAppPackageHelper
import numbers.roundToDecimals
import com.evdavio.core.accountmanager.currentState
import app.cashier.di.CashierComponent
import app.core.factory.Logger2 as Logger
import app.cashier.options.PayPalData
import validation.additional.AdditionalDataKey
import java.net.URISyntaxException

abstract class DepositBaseFragment : WebViewFragment<DepositPresenter>() {
    @JvmField
    var retryContainer: View? = null

    companion object {
        const val NO_VALUE = 0

        /** A click on the PayPal deposit button, as the click dispatchers hand it on: runs that button's listener. */
        fun submitDeposit(fragment: DepositBaseFragment) {
            fragment.binding.cashierPayPalDepositLayout.secondButton.callOnClick()
        }
    }

    final override fun setupListeners() {
        // Its only work is injecting this fragment's dependencies through the registered
        // CashierComponent.
        ComponentRegistry.getComponent(CashierComponent::class.java).inject(this)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        retryContainer = view.findViewById(R.id.retry_container)
        // The child fragment manager restores its fragments when the view is recreated, so adding
        // the settings row unconditionally would stack a second copy in the container.
        if (childFragmentManager.findFragmentById(R.id.payment_options_container) == null) {
            val fragment = RDLSettingsRowFragment()
            childFragmentManager.beginTransaction()
                .add(R.id.payment_options_container, fragment)
                .commit()
        }

        // The helper is tied to the PayPal layout binding and to the currency of the user in the
        // current account state.
        payPalHelper.initialise(
            binding.cashierPayPalDepositLayout,
            accountManager.currentState.user.currency,
        )

        payPalHelper.callback = PayPalNonceHandler(this)
        // The client token request sends the device locale's language and the host string
        // resource.
        payPalHelper.request = {
            presenter.getPayPalClientToken(
                resources.configuration.locale.language,
                getString(R.string.host),
            )
        }

        payPalHelper.paymentRequest = {
            presenter.loadUrlIntoWebView(presenter.paymentName)
        }

        payPalHelper.deviceDataCollector = {
            processSessionData()
        }

        payPalHelper.paymentLauncher = {
            requestDataFromServer()
        }

        // A true flag re-enables the items only when the helper reports isReady; a false flag
        // disables them.
        payPalHelper.listener = {
            if (it) {
                if (payPalHelper.isReady) {
                    enableItems()
                }
            } else {
                disableItems()
            }
        }
    }

    final override fun handleUrl(url: String) {
        val button: Button? = retryContainer?.findViewById(R.id.retryButton)
        val text: TextView? = retryContainer?.findViewById(R.id.support_contact)

        // The support text dials the number held in the chat_phone string.
        text?.setOnClickListener {
            requireActivity().startActivity(
                Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:${getString(R.string.chat_phone)}")),
            )
        }

        // The url is the payment app's own link, which the web view cannot open; retry asks for the
        // method again, which shows the page once the app is installed.
        button?.setOnClickListener {
            presenter.loadUrlIntoWebView(presenter.paymentName)
        }
        // Both web views and the loading indicator are hidden so that only the retry container
        // stays on screen.
        webView.makeGone()
        wrapperWebview.makeGone()
        hideLoading()
        retryContainer?.makeVisible()
    }

    final override fun showContent() {
        super.showContent()
        // The base class shows content first; if the retry view or the PayPal view is visible, the
        // web views are hidden again so they do not cover it.
        if (retryContainer?.visibility == View.VISIBLE || payPalHelper.binding.cashierPayPal.visibility == View.VISIBLE) {
            wrapperWebview.makeGone()
            webView.makeGone()
        }
    }

    final override fun disableItems() {
        // Each child of itemContainer is cast to ViewGroup and its first child is disabled; a
        // child that is not a ViewGroup throws ClassCastException.
        for (i in 0 until itemContainer.childCount) {
            (itemContainer.getChildAt(i) as ViewGroup).getChildAt(0).isEnabled = false
        }
        payPalHelper.binding.secondButton.isEnabled = false
        wrapperWebview.makeGone()
        webView.makeGone()
        retryContainer?.makeGone()
        binding.cashierGpayCompose.makeGone()
        hideLoading()
    }

    final override fun enableItems() {
        // Only re-enables the items; views hidden by disableItems stay hidden.
        for (i in 0 until itemContainer.childCount) {
            (itemContainer.getChildAt(i) as ViewGroup).getChildAt(0).isEnabled = true
        }
        refreshWithdrawals()
    }

    final override fun renderContent() {
        payPalHelper.binding.cashierPayPal.makeGone()
        retryContainer?.makeGone()
        webView.makeVisible()
        wrapperWebview.makeVisible()
    }

    final override fun shouldShowLimits(): Boolean {
        return true
    }

    final override fun onInitialize() {
        // renderContent shows the web views, and the next lines override that by showing the
        // PayPal view instead.
        renderContent()
        payPalHelper.binding.cashierPayPal.makeVisible()
        webView.makeGone()
        wrapperWebview.makeGone()

        // A missing model or minLimit of 0 or less gives a 5.0 minimum; a missing model or
        // maxLimit of 5 or less gives 50000.0. For example, minLimit 0 and maxLimit 3 give limits
        // of 5.0 and 50000.0. vaulted is true only for the text "true" in any case and is false
        // when the model is null.
        payPalHelper.payPalData = payments.payPalModel.run {
            val minPayPalAmount =
                if (this != null && minLimit > 0) minLimit.toDouble() else 5.0
            val maxPayPalAmount =
                if (this != null && !(maxLimit <= 5)) maxLimit.toDouble() else 50000.00
            val vaulted = this?.vaulted.equals("true", ignoreCase = true)
            val merchantId = this?.merchantId ?: 0L
            val pan = this?.pan ?: ""
            return@run PayPalData(merchantId, pan, minPayPalAmount, maxPayPalAmount, vaulted)
        }

        payPalHelper.initialisePayPalUI()

        binding.cashierPayPalDepositLayout.secondButton.setOnClickListener {
            // isCancelled takes the remember checkbox state and is later passed to startDeposit by
            // processSessionData.
            payPalHelper.isCancelled = binding.cashierPayPalDepositLayout.rememberCheckBox.isChecked
            val minAmount = payPalHelper.payPalData.minPayPalAmount
            val maxAmount = payPalHelper.payPalData.maxPayPalAmount
            val amountText = binding.cashierPayPalDepositLayout.payPalAmountInput.text
            // Null input text or text that does not parse as a double, such as "12,5", becomes 0.0
            // after a logged warning.
            presenter.amount =
                amountText?.let {
                    try {
                        it.toDouble()
                    } catch (e: NumberFormatException) {
                        Logger.appLogger.warning("Wrong PayPal amount: $e")
                        0.0
                    }
                } ?: 0.0

            // The amount is checked against the PayPal minimum and maximum, and the helper
            // receives the result to show the outcome.
            val result = presenter.validator.validate(
                presenter.amount,
                AdditionalDataModel(
                    linkedMapOf(
                        AdditionalDataKey.MINIMUM_VALUE to minAmount,
                        AdditionalDataKey.MAXIMUM_VALUE to maxAmount,
                    ),
                ),
                mapOf(31 to "", 32 to ""),
            )
            payPalHelper.handleAmountValidation(result)

            if (result.isSuccessful) {
                if (payPalHelper.isPayPalEnabled()) {
                    // A vaulted deposit needs the client token; when it is null, the click does
                    // nothing more.
                    payPalHelper.clientToken?.let { token ->
                        presenter.startVaultedDeposit(token, presenter.amount, payPalHelper.sessionId)
                    }
                } else {
                    val amount = presenter.amount
                    val isVaultRequest = binding.cashierPayPalDepositLayout.rememberCheckBox.isChecked
                    // The amount is rounded to two decimals and sent as text with the vault choice
                    // and the locale language.
                    val payPalAmountText = roundToDecimals(2, amount).toString()
                    payPalHelper.requestPayPalPayment(
                        requireActivity(),
                        payPalAmountText,
                        isVaultRequest,
                        resources.configuration.locale.language,
                    )
                }
            }
        }
    }

    final override fun onConfigurationLoaded(value: ConfigurationWebviewBaseModel) {
        // A missing parameters block gives an empty client token; isSelected is true only when
        // ahvRequired is exactly true.
        payPalHelper.clientToken = value.result.configuration.parameters?.sessionToken ?: ""
        payPalHelper.isSelected = value.result.configuration.parameters?.ahvRequired == true
        // May start the deposit now if the session id is already known.
        processSessionData()
    }

    final override fun onPayPalDeposit(value: PayPalDepositModel) {
        // Only a VcappCommand built from the landing page URL is used; any other command leaves
        // both command and errorCode null, so nothing runs.
        value.landingPageUrl?.let { url ->
            val command = CommandFactory(
                bus,
                {},
                ExternalAppPackageHelper(),
            ).createCommand(
                context,
                url,
            ) as? VcappCommand

            val errorCode = command?.let {
                val uri = Uri.parse(it.url)
                return@let uri.getQueryParameter("errorCode") ?: ""
            }
            // The error code comes from the errorCode query parameter of the command URL. PPDS-405
            // shows the accounts-don't-match text, taken from the loaded translations with a
            // string resource as fallback; any other value executes the command.
            if (errorCode.equals("PPDS-405")) {
                val text =
                    payPalHelper.translations["paypal_direct.accounts_dont_match"]
                        ?: getString(R.string.paypal_account_dont_match)
                showErrorMessage(text)
            } else {
                command?.execute()
            }
        }
        // Runs whether or not a landing page URL was present.
        requestDataFromServer()
    }

    final override fun onPayPalError(message: String?) {
        enableItems()
        hideLoading()
        showErrorMessage(
            message?.takeIf { !it.isBlank() } ?: getString(R.string.paypal_account_dont_match),
        )
    }

    final override fun onClientTokenReceived(value: PayPalClientTokenModel) {
        // The helper is marked not ready before it initialises the new token, so the listener will
        // not re-enable items until that finishes.
        payPalHelper.isReady = false
        payPalHelper.binding.secondButton.isEnabled = true
        payPalHelper.initializeClientToken(requireActivity(), value.token)
    }

    final override fun onTranslationsLoaded(translations: Map<String, String>) {
        payPalHelper.updateWithTranslation(translations)
    }

    final override fun onPayPalTokenFailed(reason: String?) {
        super.onPayPalTokenFailed(reason)
        // Marking the helper ready lets a later true flag from the listener re-enable the items.
        payPalHelper.isReady = true
        enableItems()
        hideLoading()
    }

    @PresenterScope
    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        val activity = activity
        // An empty grantResults array occurs when the permission request is interrupted, so it
        // counts as a denial; either case shows a snackbar on the activity's content view, and
        // only for request code 1.
        if (activity != null && isAdded && requestCode == 1 && (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            val v = activity.findViewById<View>(android.R.id.content)
            val text = getString(R.string.cashier_vaulted_token_message)
            customNotification.showMessageSnackbar(v, text)
        }
    }

    final override fun onResume() {
        super.onResume()
        // Registration here and unregistration in onPause limit AccountLabelEvent delivery to the
        // time the fragment is resumed.
        bus.register(this)

        ScreenTracker.trackFragment(3, this, null)

        payPalHelper.checkPayPalUI(requireActivity())
    }

    @Subscribe
    @Throws(URISyntaxException::class)
    fun onEvent(event: AccountLabelEvent) {
        // The event text is parsed as an intent URI. A missing target activity is logged, but a
        // URISyntaxException from parsing is not caught and reaches the caller.
        try {
            activity?.startActivity(
                Intent.parseUri(event.text, Intent.URI_INTENT_SCHEME),
            )
        } catch (e: ActivityNotFoundException) {
            Logger.appLogger.e(e, "onEvent: ${e.message}")
        }
    }

    final override fun onPause() {
        bus.unregister(this)
        super.onPause()
    }

    /**
     * Does nothing without a pending request. It is called from onConfigurationLoaded and from the
     * helper's deviceDataCollector hook, and whichever call finds both values present starts the
     * deposit. For example, token "abc" with a blank session id stores "abc" as sessionToken, logs
     * the missing device data and returns.
     */
    fun processSessionData() {
        presenter.pendingRequest?.let { data ->
            // Until both values are present, store whichever one is already available on the pending request
            val token = payPalHelper.clientToken
            val sessionId = payPalHelper.sessionId
            if (sessionId.isBlank() || token.isNullOrBlank()) {
                token?.takeIf { it.isNotBlank() }?.let {
                    data.sessionToken = it
                } ?: Logger.appLogger.warning("Deposit PayPal - missing sessionToken")

                sessionId.takeIf { it.isNotBlank() }?.let {
                    data.deviceData = it
                } ?: Logger.appLogger.debug("Deposit PayPal - missing deviceData")
            } else {
                // The nonce, amount and payerId come from the pending request, while the token and
                // session id come from the helper.
                presenter.startDeposit(
                    token,
                    sessionId,
                    data.nonce,
                    data.amount,
                    payPalHelper.isPayPalEnabled(),
                    data.payerId,
                    payPalHelper.isCancelled,
                )
            }
        }
    }
}
