/*
 * Holds the help guide for the cashier's solutions. onDataInput hands the raw solutions to
 * OnDataInputCoroutine, which keeps those with guide content and posts them, paired with a Long,
 * into guideSolutions. Every other LiveData here is derived from that pair, so none of them emits
 * until it is first set. selectSolution later swaps the Long for a picked id, which helpSteps uses
 * to choose whose steps to show.
 */
package com.evdavio.feature.cashier.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.compat.SingleLiveEvent
import com.evdavio.feature.cashier.ui.views.fragments.UiEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import app.cashier.model.CashierSolution
import app.cashier.model.HelpStep
import javax.inject.Inject

class CashierGuideViewModel @Inject constructor(
    val dispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    val guideSolutions: MutableLiveData<Pair<List<CashierSolution>, Long?>> =
        MutableLiveData()
    private val filteredSolutions = guideSolutions.map {
        it.first
    }
    /**
     * Both flags are true exactly when the posted list holds at least one solution.
     */
    val helpGuideVisible: LiveData<Boolean> = filteredSolutions.map { filteredList ->
        !filteredList.isNullOrEmpty()
    }

    val helpGuideEnabled: LiveData<Boolean> = filteredSolutions.map {

        if (it == null || it.isEmpty()) {
            return@map false
        }

        true
    }

    /** The guide's steps: those of the solution whose id came with the solutions, else the first's. */
    val helpSteps: LiveData<List<HelpStep>> = guideSolutions.map { (solutions, selectedId) ->
        (solutions.firstOrNull { it.id == selectedId } ?: solutions.firstOrNull())?.helpSteps.orEmpty()
    }

    private val dataInputEvents =
        SingleLiveEvent<Pair<List<CashierSolution>, Long?>>()
    private val errorEvents = SingleLiveEvent<UiEvent.ErrorEvent>()

    fun onDataInput(solutions: List<CashierSolution>?, amount: Long?) {
        viewModelScope.launch {
            OnDataInputCoroutine(this@CashierGuideViewModel, amount, solutions).run()
        }
    }

    /** A solution picked in the options dialog: its steps are shown. */
    fun selectSolution(id: Long) {
        // Does nothing before the first pair arrives; otherwise it keeps the list and replaces
        // only the id. For example, with solutions of ids 1 and 2, selecting 2 shows solution 2's
        // steps, while an unknown id falls back to solution 1.
        guideSolutions.value?.let { guideSolutions.value = it.first to id }
    }

    fun getDataInputEvents(): LiveData<Pair<List<CashierSolution>, Long?>> = dataInputEvents
    fun getErrorEvents(): LiveData<UiEvent.ErrorEvent> = errorEvents
    fun helpGuideVisible(): LiveData<Boolean> = helpGuideVisible
    fun helpGuideEnabled(): LiveData<Boolean> = helpGuideEnabled

    override fun handleError(error: Throwable) {
        super.handleError(error)

        when (error) {
            is IllegalArgumentException -> {
                errorEvents.postValue(UiEvent.ErrorEvent(error.message.orEmpty()))
            }
        }
    }
}
