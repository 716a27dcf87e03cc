/*
 * Handles the result of the delete confirmation dialog for ManagePaymentFragment. On the positive
 * button it takes the payment id held in the view model's errorEvent and logs it. When that id is
 * present, it puts the UI into LoadingState and asks the view model to remove that payment. A
 * negative result or a null id removes nothing.
 */
package com.evdavio.feature.cashier.ui.views.fragments

import android.os.Bundle
import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment
import app.core.factory.Logger2 as AppLogger
import app.cashier.options.SolutionState

/** Lambda listener for the delete confirmation dialog. */
class DeletePaymentResultListener(
    private val fragment: ManagePaymentFragment,
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, result: Bundle) {
        val vm = fragment.viewModel
        val isPositive = BVDialogFragment.isPositiveButtonPressed(result)

        AppLogger.info("DeletePayment $isPositive ${vm.errorEvent.value}")

        if (isPositive) {
            val id = vm.errorEvent.value
            if (id == null) {
                AppLogger.warning("removePayment: cannot remove because the paymentID is null")
            } else {
                // Start loading, then remove via coroutine
                vm.uiState.value = SolutionState.LoadingState
                vm.removePaymentMethod(id)
            }
        }
    }
}
