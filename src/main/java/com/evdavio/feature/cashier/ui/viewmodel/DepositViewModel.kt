/*
 * Fills the deposit form's web-view query parameters from the chosen payment method. The method is
 * looked up by id and then labelled by its payment solution's name or by its own name. That label
 * goes under one of two keys, next to zeroed quick-deposit values.
 */
package com.evdavio.feature.cashier.ui.viewmodel

import com.evdavio.feature.cashier.domain.interactors.GetConfigurationWebView
import app.cashier.model.PaymentCashier
import fraud.FraudService
import javax.inject.Inject

internal class DepositViewModel @Inject constructor(
    fraudChecker: FraudService,
    getConfigurationWebView: GetConfigurationWebView,
) : CashierFormViewModel(fraudChecker, getConfigurationWebView) {

    override val formKey: String = "deposit"

    override fun submitForm(
        params: GetConfigurationWebView.Params,
        cashierModel: PaymentCashier,
        methodId: Int
    ) {
        val paymentMethodList = cashierModel.allPaymentMethods
        // A methodId with no matching method returns before params is touched.
        val paymentMethod = paymentMethodList.firstOrNull { it.id == methodId }
        paymentMethod ?: return

        val paymentSolutionId = paymentMethod.paymentSolutionId
        val payMethodnameValue: PaymentLabel =
            if (cashierModel.isSolutionAvailable(paymentSolutionId)) {
                val solutions = cashierModel.solutions
                val paymentSolution = solutions.firstOrNull { it.id == paymentSolutionId }
                paymentSolution ?: return
                PaymentLabel.PaymentSolutionLabel(paymentSolution.name.orEmpty())
            } else {
                // Otherwise a null method name falls back to the cashier's default method name.
                val payMethodName = paymentMethod.name ?: cashierModel.defaultMethodName
                PaymentLabel.PaymentMethodLabel(payMethodName)
            }
        params.queryParams.apply {
            val quickDepositValue = 0.0
            // Once this block is reached, both quick-deposit values are written as 0.0.
            put(QUICK_DEPOSIT, quickDepositValue)
            put(QUICK_DEPOSIT_AMOUNT, 0.0)
            // Exactly one name key is written, chosen by the label's subclass.
            when(payMethodnameValue){
                is PaymentLabel.PaymentMethodLabel -> {
                    put(PAYMENT_METHOD_NAME, payMethodnameValue.value)
                }
                is PaymentLabel.PaymentSolutionLabel -> {
                    put(PAYMENT_SOLUTION_NAME, payMethodnameValue.value)
                }
            }
        }
    }

    /**
     * The subclass records where the name came from, which decides its query key.
     */
    sealed class PaymentLabel(val value: String) {
        class PaymentMethodLabel(value: String) : PaymentLabel(value)
        class PaymentSolutionLabel(value: String) : PaymentLabel(value)
    }

    companion object {
        const val QUICK_DEPOSIT = "quickDeposit"
        const val QUICK_DEPOSIT_AMOUNT = "quickDepositAmount"
        const val PAYMENT_METHOD_NAME = "paymentMethodName"
        const val PAYMENT_SOLUTION_NAME = "paymentSolutionName"
    }
}
