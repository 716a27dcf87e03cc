package com.evdavio.bettingapp.presentation.views.activities

import com.evdavio.core.accountmanager.State as State2
import kotlinx.coroutines.flow.FlowCollector

class MainActivityOnCreateMapCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<State2> {
    /**
     * Emits exactly one Boolean per State2, from settings.isLoggedIn(); nothing is dropped.
     */
    override suspend fun emit(value: State2) {
        collector.emit(value.settings.isLoggedIn())
    }
}
