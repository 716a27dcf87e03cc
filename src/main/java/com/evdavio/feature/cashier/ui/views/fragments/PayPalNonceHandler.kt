/*
 * Turns a PayPal nonce and payer id into a deposit request on the fragment's presenter, using the
 * helper's clientToken, sessionId, isCancelled and isPayPalEnabled() values. Nothing happens when
 * the presenter has no attached view. With a non-null token and a non-blank session id it starts
 * the deposit at once; otherwise it stores the same inputs as pendingRequest.
 */
package com.evdavio.feature.cashier.ui.views.fragments

import com.evdavio.feature.cashier.domain.interactors.PayPalDepositUseCase
import com.evdavio.feature.cashier.ui.presenters.WebViewFragmentBasePresenter
import app.core.factory.Logger2 as AppLogger

class PayPalNonceHandler(private val fragment: DepositBaseFragment) : (String, String) -> Unit {
    override fun invoke(nonce: String, payerId: String) {
        val presenter = fragment.presenter
        val paypal = fragment.payPalHelper
        val accessToken = paypal.clientToken
        val deviceData = paypal.sessionId
        val agreement = paypal.isCancelled
        val mustVault = paypal.isPayPalEnabled()
        val nonceRequest = WebViewFragmentBasePresenter.PaymentNonceRequestModel(accessToken, deviceData, agreement, mustVault, nonce, payerId)
        if (presenter.isViewAttached()) {
            // A sessionId made only of spaces counts as missing and goes to pendingRequest.
            if (accessToken != null && deviceData.isNotBlank()) {
                presenter.startDeposit(
                    accessToken, deviceData, nonce, presenter.amount, mustVault, payerId,
                    agreement
                )
            } else {
                AppLogger.debug("Deposit PayPal - missing authorization or device data")
                // Kept on the presenter until the missing data is available.
                presenter.pendingRequest = PayPalDepositUseCase.Params(
                    accessToken ?: "", deviceData, nonce, presenter.amount,
                    mustVault, payerId
                )
            }
        }
    }
}
