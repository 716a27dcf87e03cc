/*
 * Loads one cashier snapshot for CashierViewModel. The payment data and the translations are
 * fetched concurrently and both are awaited. A success then posts to the bus, binds the
 * ModelBinder and fills the view model's LiveData, while a failure goes to handleError. Because
 * coroutineScope waits for both children, an exception thrown by either fetch cancels the other
 * and leaves run.
 */
package com.evdavio.feature.cashier.ui.viewmodel

import app.di.factories.PriorityUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.cashier.options.PaymentMethod
import app.cashier.options.PaymentMethods
import cashier.payments.PaymentCashierDataResult

class RefreshCashierCoroutine(
    private val viewModel: CashierViewModel,
    private val isRefresh: Boolean,
) {

    suspend fun run() {
        coroutineScope {
            // Runs on the caller's dispatcher, which is the main one under viewModelScope, so
            // setValue is allowed here.
            viewModel.loadingLive.value = true

            val getDepositCashierDataDeferred = async {
                viewModel.getCashierData(isRefresh)
            }

            val getCashierTranslationsDeferred = async {
                viewModel.getCashierTranslations.getCashierTranslations()
            }

            val dataResult = getDepositCashierDataDeferred.await()
            // The translations are awaited even when the data load failed.
            val translations = getCashierTranslationsDeferred.await()

            when (dataResult) {
                is PaymentCashierDataResult.Success -> {
                    viewModel.bus.postSticky(PriorityUtils(15))

                    val cashier = dataResult.data

                    viewModel.guideVMDelegate.bind(cashier)

                    // This is set before any selection is made, because selectMethod reads
                    // cashierDataLive and would otherwise do nothing.
                    viewModel.cashierDataLive.value =
                        CashierViewModel.CashierData(cashier, translations)

                    // Select method if not selected yet
                    if (viewModel.selectedMethodLive.value == null) {
                        val methods = cashier.allPaymentMethods

                        // A single method is picked at once and no list is published; with no
                        // methods or several, the list is built instead.
                        if (methods.size == 1) {
                            viewModel.selectMethod(methods.first().id)
                        } else {
                            // Map methods with solutions
                            val displayMethods = methods.map { method ->
                                val solution = cashier.findSolution(method)
                                // Grouped solutions supply their text and logo. For example, a
                                // method whose solution has groupPaymentMethods true and an empty
                                // logo shows the solution's text with the method's own icon.
                                PaymentMethod(
                                    id = method.id,
                                    title =
                                        if (solution?.groupPaymentMethods == true) solution?.displayText ?: method.displayText else method.displayText,
                                    iconUrl =
                                        if (solution?.groupPaymentMethods == true) solution?.logoUrl?.takeUnless { it.isEmpty() } ?: method.iconUrl else method.iconUrl,
                                )
                            }

                            viewModel.methodListLive.value =
                                PaymentMethods(ArrayList(displayMethods), translations)
                        }
                    }
                }
                is PaymentCashierDataResult.Failure -> {
                    viewModel.handleError(dataResult.error)
                }
            }
        }
    }
}
