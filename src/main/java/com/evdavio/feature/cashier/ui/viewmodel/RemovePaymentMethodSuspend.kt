/*
 * Removes one payment method and feeds the outcome back into the view model's uiState, logging a
 * non-fatal error on failure and a breadcrumb on success.
 */
package com.evdavio.feature.cashier.ui.viewmodel

import app.analytics.AnalyticsEvents
import app.cashier.options.SolutionState
import cashier.payments.PaymentsResult

internal suspend fun ManagePaymentViewModel.removePaymentMethodSuspend(item: String) {

    val result = removeConfigurationPaymentMethod(item)
    when (result) {
        is PaymentsResult.Failure -> {
            AnalyticsEvents.logNonFatal(
                "ManagePaymentViewModel error while remove item $item",
                result.error
            )
            uiState.value = SolutionState.ErrorState(result.error.message)
        }
        is PaymentsResult.Success -> {
            AnalyticsEvents.logBreadcrumb("ManagePaymentViewModel item remove $item")
            // Success carries the updated list, so the screen shows it without another getContent
            // call.
            uiState.value = SolutionState.ContentState(result.configurationPayments)
        }
    }

}
