/*
 * Checks the guide dialog's arguments on the view model's dispatcher, then posts the option list
 * with the selected solution marked. It is stricter than `onDataReceived`: it also rejects an
 * empty list and an id that is not in the list.
 */
package com.evdavio.feature.cashier.ui.viewmodel

import app.cashier.model.CashierSolution
import app.cashier.options.GuideSolutionOption
import kotlinx.coroutines.withContext

internal class OnDataReceivedCoroutine(
    private val viewModel: CashierGuideOptionsViewModel,
    private val solutionId: Long?,
    private val solutions: List<CashierSolution>?
) {

    suspend operator fun invoke() {

        withContext(viewModel.dispatcher) {
            // These exceptions are not caught here; they leave withContext and reach whoever
            // invokes this.
            if (solutions.isNullOrEmpty()) {
                throw IllegalArgumentException("No solutions passed!")
            }
            if (solutionId == null) {
                throw IllegalArgumentException("No solution id passed!")
            }
            // For solution ids [1, 2] and solutionId 3, no id matches, so the check throws.
            if (solutions.all { e -> e.id != solutionId }) {
                throw IllegalArgumentException("Illegal selected solution id passed!")
            }

            viewModel.mutableSolutions.postValue(solutions.map {
                GuideSolutionOption(it, it.id == solutionId)
            })
        }

    }
}
