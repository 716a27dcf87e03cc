package com.evdavio.core.accountmanager

import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.StateFlow

interface AccountManagerProxy {
    fun createTransaction(): AccountTransaction
    fun getCurrentState(): State
    fun signOut()
    fun observeState(): Observable<State>
    val stateFlow: StateFlow<State>

    companion object {
        // A single instance is created when the companion loads, so every getInstance caller
        // shares one account state.
        private val IMPLEMENTATION: AccountManagerProxy = AccountManagerImpl()

        fun getInstance(): AccountManagerProxy {
            return IMPLEMENTATION
        }
    }
}

/** The current state, under the property name most of its readers use. */
val AccountManagerProxy.currentState: State get() = getCurrentState()
