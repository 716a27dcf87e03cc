/*
 * Filters the guide solutions on the view model's dispatcher and posts them, paired with amount,
 * to guideSolutions, which is why postValue is used rather than setValue.
 */
package com.evdavio.feature.cashier.ui.viewmodel

import kotlinx.coroutines.withContext
import app.cashier.model.CashierSolution

class OnDataInputCoroutine(
    private val viewModel: CashierGuideViewModel,
    private val amount: Long?,
    private val solutions: List<CashierSolution>?,
) {

    suspend fun run() {
        withContext(viewModel.dispatcher) {
            // A solution is kept only if one of its steps has a text or an image; a null list
            // counts as empty.
            val filteredSolutions = solutions.orEmpty().filter { solution ->
                solution
                    .helpSteps.any { it.text != null || it.imageUrl != null }
            }
            // Throws IllegalArgumentException, the type CashierGuideViewModel.handleError turns
            // into an error event, when no solution is left.
            require(filteredSolutions.isNotEmpty()) { "No solutions with help guide passed!" }

            viewModel.guideSolutions.postValue(Pair(filteredSolutions, amount))
        }
    }
}
