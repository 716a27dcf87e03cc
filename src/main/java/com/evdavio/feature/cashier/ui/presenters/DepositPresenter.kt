/*
 * Declares the presenter that the regular deposit screen uses. It adds no state or logic of its
 * own to WebViewFragmentPresenter: it passes on all dependencies and overrides three hooks. Those
 * hooks decide which methods are handled natively, which ones redirect, and which transaction type
 * is reported.
 */
package com.evdavio.feature.cashier.ui.presenters

import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.cashier.domain.interactors.GetConfigurationOfWebView
import com.evdavio.feature.cashier.domain.interactors.PayPalClientTokenUseCase
import com.evdavio.feature.cashier.domain.interactors.PayPalDepositUseCase
import com.evdavio.feature.cashier.domain.interactors.PayPalVaultedDepositUseCase
import com.evdavio.feature.cashier.domain.interactors.PaymentRepositoryHolder
import com.evdavio.feature.cashier.domain.interactors.PaymentUseCase
import com.evdavio.feature.cashier.ui.gpay.GPayManager
import com.evdavio.feature.cashier.ui.gpay.GPayPriceValidator
import app.cashier.gpay.WebViewFragmentPresenter
import app.cashier.repository.GPayRepository
import account.domain.interactors.ProviderRepositoryHolder
import app.cashier.usecase.DepositAnalyticsTracker
import cashier.payments.ExternalAppGateway
import fraud.FraudService
import validation.Validator

/**
 * All fifteen constructor arguments go to WebViewFragmentPresenter unchanged and in the same
 * order, so adding or reordering a dependency must be mirrored in the super call below.
 */
class DepositPresenter(
    view: GetConfigurationOfWebView,
    interactor: ProviderRepositoryHolder,
    paymentUseCase: PaymentUseCase,
    accountManagerProxy: AccountManagerProxy,
    fraudService: FraudService,
    payPalClientTokenUseCase: PayPalClientTokenUseCase,
    payPalDepositUseCase: PayPalDepositUseCase,
    payPalIsVaultedUseCase: PayPalVaultedDepositUseCase,
    validator: Validator,
    paymentRepositoryHolder: PaymentRepositoryHolder,
    gPayManager: GPayManager,
    gPayRepository: GPayRepository,
    gPayScreenEventHandler: GPayPriceValidator,
    depositAnalyticsTracker: DepositAnalyticsTracker,
    externalAppGateway: ExternalAppGateway
) : WebViewFragmentPresenter(
    view, interactor, paymentUseCase,
    accountManagerProxy,
    fraudService,
    payPalClientTokenUseCase,
    payPalDepositUseCase,
    payPalIsVaultedUseCase,
    validator,
    paymentRepositoryHolder,
    gPayManager,
    gPayRepository,
    gPayScreenEventHandler,
    depositAnalyticsTracker,
    externalAppGateway
) {
    companion object {}

    /**
     * Only the exact id "GooglePay" counts as supported; the match is case-sensitive, so
     * "googlepay" returns false.
     */
    override fun isMethodSupported(methodId: String) = methodId == "GooglePay"
    /**
     * Only "PayPalDirectBVT" is treated as a redirect method; every other id returns false.
     */
    override fun isRedirectMethod(methodId: String) = methodId == "PayPalDirectBVT"
    /**
     * The base presenter receives the fixed type "deposit" from this hook.
     */
    override fun getTransactionType(): String = "deposit"
}
