/*
 * Loads the configured payment methods and exposes them to the screen as a loading, error or
 * content state in uiState. Construction starts the first load, and getContent can be called again
 * to reload; it resets the state to loading before the request. Removal runs in the same
 * viewModelScope and writes its outcome to the same uiState, so whichever coroutine finishes last
 * decides what is shown.
 */
package com.evdavio.feature.cashier.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cashier.model.ConfigurationPayment
import app.cashier.options.SolutionState
import app.compat.SingleLiveEvent
import cashier.payments.GetPaymentsMethodsUseCase
import cashier.payments.PaymentsMethodsResult
import cashier.payments.RemovePaymentMethodUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class ManagePaymentViewModel @Inject constructor(
    private val getConfigurationPaymentsMethods: GetPaymentsMethodsUseCase,
    internal val removeConfigurationPaymentMethod: RemovePaymentMethodUseCase
) : ViewModel() {

    val uiState: MutableStateFlow<SolutionState> = MutableStateFlow(SolutionState.LoadingState)

    val errorEvent: SingleLiveEvent<String?> = SingleLiveEvent()
    val navigationEvent: SingleLiveEvent<ConfigurationPayment> = SingleLiveEvent()

    init {
        getContent()
    }

    fun getContent() {
        uiState.value = SolutionState.LoadingState

        viewModelScope.launch {
            val result = getConfigurationPaymentsMethods()
            when (result) {
                is PaymentsMethodsResult.Failure -> {
                    uiState.value = SolutionState.ErrorState(result.errorMessage)
                }
                is PaymentsMethodsResult.Success -> {
                    uiState.value = SolutionState.ContentState(result.configurationPayments)
                }
            }
        }
    }

    fun removePaymentMethod(item: String) {
        viewModelScope.launch {
            removePaymentMethodSuspend(item)
        }
    }

}
