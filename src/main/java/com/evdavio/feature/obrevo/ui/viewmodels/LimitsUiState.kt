package com.evdavio.feature.obrevo.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import kotlin.Pair
import kotlin.Unit
import relay.ActionRelay
import rxutil.Subjects

class LimitsUiState {

    // Loading state for the whole component.
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Relay for loading events, separate from isLoading; setting one does not update the other.
     */
    val loading: ActionRelay<Boolean> = Subjects.create("create(...)")

    // Enables limits inputs.
    val limitsEnabled: MutableLiveData<Boolean> = MutableLiveData()

    // Enables no limit checkbox
    val noLimitEnabled: MutableLiveData<Boolean> = MutableLiveData()

    // Enables/disables save button
    val saveEnabled: MutableLiveData<Boolean> = MutableLiveData()

    // Enables/disables no limit option
    val showNoLimitCheckbox: MutableLiveData<Boolean> = MutableLiveData()

    // Enables limits view.
    val showContent = MutableLiveData<Boolean>()

    /**
     * Same shape as previousLimits, so either can be handed to code that renders a CurrentLimits.
     */
    val currentLimits = MutableLiveData<CurrentLimits>()
    val previousLimits = MutableLiveData<CurrentLimits>()

    // Provides the error message.
    val errorMessage = MutableLiveData<String>()

    // Provides the period title.
    val title = MutableLiveData<String>()

    // Provides selected checkbox state
    val noLimitChecked = MutableLiveData<Boolean>()

    /**
     * Emits the toggled row together with its new checked value.
     */
    val limitsToggleEvent: ActionRelay<Pair<Row, Boolean>> = Subjects.create("create(...)")

    // Provides the period subtitle.
    val subtitle = MutableLiveData<String>()

    val refreshEvent: ActionRelay<Unit> = Subjects.create("create(...)")

    /**
     * checked is a var, so flipping it in place changes equality but does not notify LiveData
     * observers.
     */
    data class Row(
        val periodId: Long,
        val description: String,
        val amount: String,
        val remaining: String,
        val pending: String,
        var checked: Boolean = false
    )

    data class Header(
        val description: String,
        val amount: String,
        val remaining: String,
        val pending: String,
    )

    /**
     * rows and noLimitChecked can change in place; observers see the change only when the holder
     * is set again.
     */
    data class CurrentLimits(
        val header: Header,
        val rows: ArrayList<Row>,
        var noLimitChecked: Boolean = false
    )

}
