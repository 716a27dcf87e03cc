package com.evdavio.core.accountmanager

import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

interface AccountManagerProxy {
    fun createTransaction(): AccountTransaction
    fun getCurrentState(): State
    fun signOut()
    fun observeState(): Observable<State>
    val stateFlow: StateFlow<State>

    /** Whether a user is logged in, on every account change (RxJava 2: the location tracking reads it). */
    fun observeLoggedIn(): io.reactivex.Observable<Boolean> = stateFlow.map { it.settings.isLoggedIn() }.asObservable()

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
