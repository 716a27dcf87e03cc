/*
 * Keeps the screen state for one event link as a StateFlow. It starts from a fixed empty state
 * that carries the link. Two flows started in init then merge their latest values into that state:
 * one of top app bar states and one of bet section lists built for the link. Both run in
 * viewModelScope, so they stop when the ViewModel is cleared, and their updates may arrive in any
 * order.
 */
package com.evdavio.feature.velderio.components.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.home.topappbar.HomeTopAppBarUiState
import app.eventdetail.EventUiState
import app.eventdetail.withTopAppBarState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import app.topbar.TopAppBarStateUseCase
import velderio.usecase.FlowEventContentsUseCase
import velderio.usecase.FlowEventContentsInvoke
import braratro.BetSection
import app.eventdetail.ScheduleMapper
import kotlinx.coroutines.flow.flow

class EventViewModel(
    eventLink: String,
    flowTopAppBarStateUseCase: TopAppBarStateUseCase,
    flowEventContentsUseCase: FlowEventContentsUseCase,
) : ViewModel() {
    companion object {
        private val initialState = EventUiState(
            "",
            HomeTopAppBarUiState("", "", false, false, 0, false),
            emptyList(),
        )
    }

    /**
     * A copy of the shared companion state, so each instance gets its own link while the companion
     * value stays unchanged; internal, so code in the same module can write the state directly.
     */
    internal val mutableState = MutableStateFlow(initialState.copy(linkToOpen = eventLink))
    val uiState = mutableState.asStateFlow()

    init {
        // update applies the merge atomically against the current value, so a top bar update and a
        // contents update landing together do not overwrite each other.
        flowTopAppBarStateUseCase()
            .onEach { topAppBarState ->
                mutableState.update { withTopAppBarState(it, topAppBarState) }
            }
            .launchIn(viewModelScope)

        // The flow builder passes its collector to FlowEventContentsInvoke, which emits into it; a
        // new ScheduleMapper is created for every emitted list and combines the current state with
        // it.
        flow<List<BetSection>> { FlowEventContentsInvoke(flowEventContentsUseCase, eventLink).invoke(this) }
            .onEach { contents ->
                mutableState.update { ScheduleMapper().invoke(it, contents) }
            }
            .launchIn(viewModelScope)
    }
}
