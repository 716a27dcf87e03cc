package com.evdavio.feature.cashier.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cashier.options.GuideSolutionOption
import app.compat.SingleLiveEvent
import app.compat.postUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class CashierGuideOptionsViewModel @Inject constructor(
    internal val dispatcher: CoroutineDispatcher
) : BaseViewModel() {

    internal val mutableSolutions = MutableLiveData<List<GuideSolutionOption>>()
    /**
     * A read-only view; only code in this module writes through mutableSolutions.
     */
    val solutions: LiveData<List<GuideSolutionOption>> = mutableSolutions

    val invalidSolutionEvent = SingleLiveEvent<Unit>()

    override fun handleError(error: Throwable) {
        super.handleError(error)
        // Only IllegalArgumentException fires the event. Other errors get just the base handling.
        if (error is IllegalArgumentException) {
            invalidSolutionEvent.postUnit()
        }
    }
}
