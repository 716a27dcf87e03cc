/*
 * Derives a payment form's title, bank warnings and form URL from the selected cashier and method
 * id, and exposes one-shot events for errors, reloads, bank id updates and submits. Setting
 * selectedMethod drives all three derived values. The form URL is loaded in a coroutine under the
 * base exception handler, so its failures reach handleError, which posts a message for the user.
 */
package com.evdavio.feature.cashier.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.cashier.model.PaymentMethod as Method
import app.cashier.model.PaymentCashier
import app.cashier.model.CashierSolution as Solution
import app.cashier.model.Warning
import app.cashier.options.Input
import app.compat.SingleLiveEvent
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.feature.cashier.domain.interactors.GetConfigurationWebView
import fraud.FraudService

abstract class CashierFormViewModel(
    internal val fraudChecker: FraudService,
    internal val getConfigurationWebView: GetConfigurationWebView
) : BaseViewModel() {
    val selectedMethod: MutableLiveData<Pair<PaymentCashier, Int>> = MutableLiveData()
    internal val errorMessage: SingleLiveEvent<String> = SingleLiveEvent()
    val errorMessages = errorMessage
    val methodTitle = selectedMethod.map(::getMethodTitle)
    val bankWarnings = selectedMethod.map(::getBankWarnings)
    val formUrl = selectedMethod.switchMap(::getFormUrlLiveData)
    internal val reloadEvent = SingleLiveEvent<Unit>()
    val reloadEvents = reloadEvent
    internal val bankIdsUpdate = SingleLiveEvent<List<Int>>()
    val bankIdsUpdates = bankIdsUpdate
    internal val submitEvent = SingleLiveEvent<Unit>()
    val submitEvents = submitEvent

    /**
     * Final, so every error posts to errorMessage; errors of other types post an empty string.
     */
    public final override fun handleError(error: Throwable) {
        super.handleError(error)
        val message = when (error) {
            is BvApiException -> error.status?.errorMessage
            is NetworkConnectionException -> error.customErrorMessage
            else -> null
        }
        errorMessage.postValue(message ?: "")
    }

    abstract val formKey: String
    abstract fun submitForm(configurationWebView: GetConfigurationWebView.Params, cashier: PaymentCashier, methodId: Int)

    /**
     * The block is cancelled if it has no active observers for 5000 ms, and each new selection
     * starts it again for the new pair.
     */
    private fun getFormUrlLiveData(pair: Pair<PaymentCashier, Int>): LiveData<Input> = liveData(
        timeoutInMs = 5000,
        context = exceptionHandler
    ) { FormUrlCoroutine(pair, this@CashierFormViewModel)(this) }

    private fun getMethodTitle(pair: Pair<PaymentCashier, Int>): String? {
        val (cashier, methodId) = pair
        // The method id must be in allPaymentMethods, or first throws.
        val method: Method = cashier.allPaymentMethods.first { it.id == methodId }
        // The solution's text is used only when the solution groups its payment methods.
        val solution: Solution? = cashier.findSolution(method)?.takeIf { it.groupPaymentMethods }

        return solution?.displayText ?: method.displayText ?: cashier.defaultMethodName
    }

    private fun getBankWarnings(pair: Pair<PaymentCashier, Int>): List<String> {
        val (cashier: PaymentCashier, methodId: Int) = pair
        // Unlike the title, an unknown method id yields an empty list here.
        val method: Method? = cashier.allPaymentMethods.firstOrNull { it.id == methodId }
        val solutionWarnings: List<Warning>? = method?.let { cashier.findSolution(it)?.warnings }

        return solutionWarnings?.map { it.message } ?: emptyList()
    }
}
