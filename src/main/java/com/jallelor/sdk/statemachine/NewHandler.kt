/*
 * Sets up the NewState part of the graph. It is a function object whose invoke is passed through
 * handleNewState to registerNewHandler, and it registers nothing there. So events that arrive in
 * NewState find no handler from this object.
 */
package com.jallelor.sdk.statemachine

import com.tinder.StateMachine

internal object NewHandler : (StateMachine.GraphBuilder<EventBus.IfState, EventBus.Event2, EventBus.Action>.StateDefinitionBuilder<EventBus.IfState.NewState>) -> Unit {
    override fun invoke(p1: StateMachine.GraphBuilder<EventBus.IfState, EventBus.Event2, EventBus.Action>.StateDefinitionBuilder<EventBus.IfState.NewState>) {
        handleNewState(p1)
    }

    /**
     * Public entry that can be called directly, separate from being passed as the builder lambda
     * through invoke.
     */
    fun handleNewState(builder: StateMachine.GraphBuilder<EventBus.IfState, EventBus.Event2, EventBus.Action>.StateDefinitionBuilder<EventBus.IfState.NewState>) {
        registerNewHandler(builder)
    }

    private fun registerNewHandler(builder: StateMachine.GraphBuilder<EventBus.IfState, EventBus.Event2, EventBus.Action>.StateDefinitionBuilder<EventBus.IfState.NewState>) {
        // This state defines no transitions.
    }
}
