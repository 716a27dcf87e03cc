/*
 * Adapts the shared web-view payment presenter to withdrawals. It forwards each dependency,
 * unchanged and in declared order, to WebViewFragmentPresenter. It reports its transaction type as
 * the withdraw constant and answers false to the redirect question for any method id.
 */
package com.evdavio.feature.cashier.ui.presenters

import account.domain.interactors.ProviderRepositoryHolder
import app.cashier.usecase.DepositAnalyticsTracker
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.cashier.domain.interactors.GetConfigurationOfWebView
import com.evdavio.feature.cashier.domain.interactors.PayPalClientTokenUseCase
import com.evdavio.feature.cashier.domain.interactors.PayPalDepositUseCase
import com.evdavio.feature.cashier.domain.interactors.PayPalVaultedDepositUseCase
import com.evdavio.feature.cashier.domain.interactors.PaymentRepositoryHolder
import com.evdavio.feature.cashier.domain.interactors.PaymentUseCase
import com.evdavio.feature.cashier.ui.gpay.GPayManager
import com.evdavio.feature.cashier.ui.gpay.GPayPriceValidator
import fraud.FraudService
import cashier.payments.ExternalAppGateway
import app.cashier.repository.GPayRepository
import validation.Validator
import app.cashier.gpay.WebViewFragmentPresenter

/**
 * The superclass arguments mirror this constructor's parameter list one for one, so adding or
 * removing a dependency means editing both lists in step.
 */
class WithdrawPresenter(
    getConfigurationOfWebView: GetConfigurationOfWebView,
    providerRepositoryHolder: ProviderRepositoryHolder,
    getPaymentsUseCase: PaymentUseCase,
    accountManager: AccountManagerProxy,
    fraudService: FraudService,
    getPayPalClientToken: PayPalClientTokenUseCase,
    postPayPalDeposit: PayPalDepositUseCase,
    postPayPalDepositVaulted: PayPalVaultedDepositUseCase,
    validator: Validator,
    getTranslations: PaymentRepositoryHolder,
    gPayManager: GPayManager,
    gPayRepository: GPayRepository,
    gPayPriceValidator: GPayPriceValidator,
    depositAnalyticsTracker: DepositAnalyticsTracker,
    externalAppGateway: ExternalAppGateway
) : WebViewFragmentPresenter(
        getConfigurationOfWebView,
        providerRepositoryHolder,
        getPaymentsUseCase,
        accountManager,
        fraudService,
        getPayPalClientToken,
        postPayPalDeposit,
        postPayPalDepositVaulted,
        validator,
        getTranslations,
        gPayManager,
        gPayRepository,
        gPayPriceValidator,
        depositAnalyticsTracker,
        externalAppGateway
    ) {

    /**
     * Returns the same constant on every call and does not depend on presenter state.
     */
    override fun getTransactionType(): String {
        return TRANSACTION_TYPE_WITHDRAW
    }

    /**
     * The answer does not depend on methodId, so every id, known or unknown, yields false.
     */
    override fun isRedirectMethod(methodId: String): Boolean = false

    companion object {
        /**
         * Private const, so the string is compiled in and other code reads it only through
         * getTransactionType.
         */
        private const val TRANSACTION_TYPE_WITHDRAW = "withdraw"
    }
}
