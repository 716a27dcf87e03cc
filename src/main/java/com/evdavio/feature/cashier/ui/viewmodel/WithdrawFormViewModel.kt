/*
 * Adds the chosen payment method to the withdraw form's web view query. The method is found by id
 * in the cashier model. If its payment solution is available, the solution id is sent. Otherwise
 * the method's name is sent, or the model's default name when it has none. If no method matches
 * the id, the params are left unchanged.
 */
package com.evdavio.feature.cashier.ui.viewmodel

import app.cashier.model.PaymentCashier
import com.evdavio.feature.cashier.domain.interactors.GetConfigurationWebView
import fraud.FraudService
import javax.inject.Inject

internal class WithdrawFormViewModel @Inject constructor(
    fraudChecker: FraudService,
    getConfigurationWebView: GetConfigurationWebView
) : CashierFormViewModel(fraudChecker, getConfigurationWebView) {

    override val formKey: String = "withdraw"

    override fun submitForm(
        params: GetConfigurationWebView.Params,
        cashierModel: PaymentCashier,
        paymentMethodSelectedId: Int
    ) {
        cashierModel.allPaymentMethods
            .firstOrNull {
                it.id == paymentMethodSelectedId
            }
            ?.let {
                val paymentSolutionId = it.paymentSolutionId
                val hasAvailableSolutionId = cashierModel.isSolutionAvailable(paymentSolutionId)
                if (hasAvailableSolutionId) {
                    params.queryParams["paymentSolutionId"] = paymentSolutionId
                } else {
                    // Only a null name falls back to defaultMethodName; any other name is used as
                    // it is.
                    val withdrawName = if (it.name != null) {
                        it.name
                    } else {
                        cashierModel.defaultMethodName
                    }
                    params.queryParams["paymentMethodName"] = withdrawName
                }
            }
    }

}
