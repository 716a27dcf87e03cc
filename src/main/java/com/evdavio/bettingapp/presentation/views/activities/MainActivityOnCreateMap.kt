package com.evdavio.bettingapp.presentation.views.activities

import com.evdavio.core.accountmanager.State as State2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each State2 of source to its settings.isLoggedIn() value; each collect collects source anew.
 */
class MainActivityOnCreateMap(private val source: Flow<State2>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(MainActivityOnCreateMapCollector(collector))
    }
}
