/*
 * Builds the options shown in the cashier guide dialog, marking the selected solution, and
 * publishes them through `solutions`. An IllegalArgumentException raised while handling the
 * arguments reaches `handleError` through the launch's exception handler, and `handleError` then
 * fires `invalidSolutionEvent`.
 */
package com.evdavio.feature.cashier.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cashier.model.CashierSolution
import app.cashier.options.GuideSolutionOption
import app.compat.SingleLiveEvent
import app.compat.postUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class CashierGuideOptionsViewModel @Inject constructor(
    internal val dispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Kept internal so that OnDataReceivedCoroutine can post into it. Observers see it only
     * through the read-only `solutions`.
     */
    internal val mutableSolutions = MutableLiveData<List<GuideSolutionOption>>()
    val solutions: LiveData<List<GuideSolutionOption>> = mutableSolutions

    val invalidSolutionEvent = SingleLiveEvent<Unit>()

    /**
     * Lists the dialog's solutions with the one under [selectedId] marked. Missing arguments are
     * an IllegalArgumentException, which handleError turns into invalidSolutionEvent.
     */
    fun onDataReceived(solutions: List<CashierSolution>?, selectedId: Long?) {
        viewModelScope.launch(dispatcher + exceptionHandler) {
            val items = requireNotNull(solutions) { "No solutions to choose from" }
            val selected = requireNotNull(selectedId) { "No selected solution" }
            // postValue is used because this runs on `dispatcher`. An empty list is accepted and
            // yields no options. For ids 1, 2, 3 with selectedId 2, the flags are false, true,
            // false; an id that matches none leaves every item unmarked.
            mutableSolutions.postValue(items.map { GuideSolutionOption(it, it.id == selected) })
        }
    }

    override fun handleError(error: Throwable) {
        // The base handling runs first for every error. Only argument errors also fire the event.
        super.handleError(error)
        if (error is IllegalArgumentException) {
            invalidSolutionEvent.postUnit()
        }
    }
}
