/*
 * Runs the same delete-then-reload as `onGPay` as a suspend call, using the view model's internal
 * `deleteWithdrawal` and `postError`.
 */
package com.evdavio.feature.cashier.ui.viewmodel

import app.result.ApiResult2

@Suppress("EXPERIMENTAL_API_USAGE")
internal class DeleteCancellableWithdrawalCoroutine(
    private val viewModel: CancellableWithdrawalViewModel,
    private val transactionId: String
) {

    suspend operator fun invoke() {
        when (val result = viewModel.deleteWithdrawal.repository.deleteWithdrawal(transactionId)) {
            is ApiResult2.Failure -> viewModel.postError(result.error)
            is ApiResult2.Success -> viewModel.loadContent()
        }
    }
}
