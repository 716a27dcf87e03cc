/*
 * Runs the PayPal deposit flow shared by web-view payment presenters and holds their payment
 * state. startDeposit clears any pending request and then takes one of two paths: a
 * billing-agreement request goes to startVaultedDeposit, and any other request goes straight to
 * the plain deposit use case. Results come back through inner ApiObserver callbacks, which pass
 * the deposit model or an error message to the view. The callbacks reach the view only while it is
 * attached. selectedPayment is recomputed on each read from the current payments and paymentName.
 */
package com.evdavio.feature.cashier.ui.presenters

import callback.ApiObserver
import com.evdavio.apiclient.data.models.account.PaymentBaseModel
import com.evdavio.apiclient.data.models.account.PaymentModel
import com.evdavio.apiclient.data.models.translations.TranslationsMapModelResult
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.feature.account.ui.presentation.views.fragments.AccountBaseFragment
import com.evdavio.feature.cashier.domain.data.api.models.ConfigurationWebviewBaseModel
import com.evdavio.feature.cashier.domain.data.api.models.PayPalClientTokenModel
import com.evdavio.feature.cashier.domain.data.api.models.PayPalDepositModel
import com.evdavio.feature.cashier.domain.interactors.PayPalClientTokenUseCase
import com.evdavio.feature.cashier.domain.interactors.PayPalDepositUseCase
import com.evdavio.feature.cashier.domain.interactors.PayPalVaultedDepositUseCase
import com.evdavio.feature.cashier.domain.interactors.PaymentRepositoryHolder
import com.evdavio.feature.cashier.domain.interactors.PaymentUseCase
import com.evdavio.feature.cashier.ui.views.fragments.PayPalBaseFragment
import com.evdavio.feature.cashier.ui.views.fragments.WebViewFragment
import app.core.factory.Logger2 as Logger
import app.cashier.options.CashierTranslation
import app.coroutines2.BasePresenter
import validation.Validator

abstract class WebViewFragmentBasePresenter(
    val accountManager: AccountManagerProxy,
    protected val getPayPalClientToken: PayPalClientTokenUseCase,
    protected val postPayPalDeposit: PayPalDepositUseCase,
    protected val postPayPalDepositVaulted: PayPalVaultedDepositUseCase,
    val validator: Validator,
    internal val getTranslations: PaymentRepositoryHolder,
    internal val getPaymentsUseCase: PaymentUseCase
) : BasePresenter<WebViewFragment<*>>() {
    /**
     * selectedPayment compares this value for exact, case-sensitive equality with each method's
     * name.
     */
    internal var paymentName = ""

    /**
     * startDeposit resets this to null before anything else, even when no view is attached;
     * nothing in this class sets it to a non-null value.
     */
    var pendingRequest: PayPalDepositUseCase.Params? = null

    internal var configuration: ConfigurationWebviewBaseModel? = null

    /**
     * startDeposit and startVaultedDeposit take their own amount parameter, which shadows this
     * field, so a deposit never reads it.
     */
    var amount: Double = 0.0
    internal var payments: PaymentBaseModel? = null
    internal var subscriptions = CashierTranslation()
    internal var translations: TranslationsMapModelResult? = null

    /**
     * Null when payments, its array model or its methods list is null, or when no name matches.
     * With several methods of the same name, firstOrNull returns the earliest one.
     */
    protected val selectedPayment: PaymentModel?
        get() = payments?.paymentArrayModel?.let { safePayments ->
            payments?.paymentArrayModel?.methods?.firstOrNull { modelList -> modelList.name == paymentName }
        }

    fun isViewAttached(): Boolean {
        // Stricter than isAttached alone, because the fragment must also report isAdded.
        return isAttached() && view.isAdded
    }

    fun startDeposit(
        sessionToken: String,
        deviceData: String,
        nonce: String,
        amount: Double,
        isBillingAgreementRequested: Boolean,
        payerId: String,
        isUserVaulted: Boolean
    ) {
        pendingRequest = null
        // With no attached view nothing is sent and the view is not touched.
        if (isAttached()) {
            // The vaulted path receives only the session token, amount and device data, so nonce,
            // payerId and isUserVaulted do not reach it.
            if (isBillingAgreementRequested) {
                startVaultedDeposit(sessionToken, amount, deviceData)
            } else {
                (view as? PayPalBaseFragment)?.disableItems()
                (view as? AccountBaseFragment)?.showLoading()
                // The Params arguments run sessionToken, deviceData, nonce, amount, isUserVaulted,
                // payerId, which is a different order from startDeposit's own parameters.
                postPayPalDeposit.execute(
                    PayPalDepositCallback(),
                    PayPalDepositUseCase.Params(
                        sessionToken,
                        deviceData,
                        nonce,
                        amount,
                        isUserVaulted,
                        payerId
                    )
                )
            }
        }
    }

    /** Asks for a PayPal client token; the answer reaches the view through ClientTokenCallback. */
    fun getPayPalClientToken(language: String, host: String) {
        // The callback gets this presenter as a DepositPresenter and checks that presenter's
        // attachment before each view call. The request params carry only false.
        getPayPalClientToken.execute(ClientTokenCallback(this as DepositPresenter), PayPalClientTokenUseCase.Params(false))
    }

    fun startVaultedDeposit(sessionToken: String, amount: Double, deviceData: String) {
        if (isAttached()) {
            // Unlike the plain path, these calls go to the view directly, with no casts.
            view.disableItems()
            view.showLoading()
            postPayPalDepositVaulted.execute(
                VaultedDepositCallback(),
                PayPalVaultedDepositUseCase.Params(sessionToken, deviceData, amount)
            )
        }
    }

    inner class PayPalDepositCallback : ApiObserver<PayPalDepositModel>() {
        override fun onSuccess(value: PayPalDepositModel) {
            // A null status counts as failure, the same as an isSuccess of false.
            if (value.status?.isSuccess == true) {
                onPayPalNonce(value)
            } else {
                showMismatchError(value)
            }
        }

        override fun onApiError(e: BvApiException) {
            showError(e.status?.extractedStatusErrorMessage)
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            // localizedMessage may be null, and the view then receives a null message.
            showError(e.localizedMessage)
        }

        private fun showError(message: String?) {
            if (isAttached()) {
                view.onPayPalError(message)
            }
        }

        private fun showMismatchError(data: PayPalDepositModel) {
            if (isAttached()) {
                // The mismatch description is chosen only when mismatchError is exactly true;
                // false or null falls back to the status error message.
                view.onPayPalError(
                    if (data.mismatchError == true) data.mismatchDescription else data.status?.extractedStatusErrorMessage
                )
            }
        }
    }

    /**
     * Handles every outcome the same way as PayPalDepositCallback, but as a separate class, so a
     * change to one path does not reach the other.
     */
    inner class VaultedDepositCallback : ApiObserver<PayPalDepositModel>() {
        override fun onSuccess(value: PayPalDepositModel) {
            if (value.status?.isSuccess == true) {
                onPayPalNonce(value)
            } else {
                showMismatchError(value)
            }
        }

        override fun onApiError(e: BvApiException) {
            showError(e.status?.extractedStatusErrorMessage)
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            showError(e.localizedMessage)
        }

        private fun showError(message: String?) {
            if (isAttached()) {
                view.onPayPalError(message)
            }
        }

        private fun showMismatchError(data: PayPalDepositModel) {
            if (isAttached()) {
                view.onPayPalError(
                    if (data.mismatchError == true) data.mismatchDescription else data.status?.extractedStatusErrorMessage
                )
            }
        }
    }

    inner class ClientTokenCallback(private val presenter: DepositPresenter) :
        ApiObserver<PayPalClientTokenModel>() {
        override fun onSuccess(value: PayPalClientTokenModel) {
            if (value.status?.isSuccess == true) {
                if (presenter.isAttached()) {
                    presenter.view.onClientTokenReceived(value)
                }
            } else {
                if (presenter.isAttached()) {
                    // A failed status sends a null message, whereas API and network errors pass on
                    // their text.
                    presenter.view.onPayPalTokenFailed(null)
                }
            }
        }

        override fun onApiError(e: BvApiException) {
            if (presenter.isAttached()) {
                presenter.view.onPayPalTokenFailed(e.status?.extractedStatusErrorMessage)
            }
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            if (presenter.isAttached()) {
                presenter.view.onPayPalTokenFailed(e.localizedMessage)
            }
        }
    }

    /**
     * sessionToken is the only nullable field; every other value must be present to build the
     * model.
     */
    data class PaymentNonceRequestModel(
        val sessionToken: String?,
        val deviceData: String,
        val billingAgreementRequest: Boolean,
        val isUserVaulted: Boolean,
        val paymentMethodNonce: String,
        val payerId: String
    )

    /**
     * The view is told only when attached, but the log line runs either way.
     */
    private fun onPayPalNonce(model: PayPalDepositModel) {
        if (isAttached()) {
            view.onPayPalDeposit(model)
        }

        Logger.d("onPayPalNonce: $model")
    }

    companion object
}
