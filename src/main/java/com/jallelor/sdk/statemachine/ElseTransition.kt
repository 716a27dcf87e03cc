/*
 * Handles an else input in the for state by staying put and emitting a break action that carries
 * the input's target.
 */
package com.jallelor.sdk.statemachine

import com.jallelor.sdk.statemachine.Machine.Action
import com.jallelor.sdk.statemachine.Machine.Event
import com.jallelor.sdk.statemachine.Machine.IfState
import com.tinder.StateMachine

private class ElseTransition(private val builder: StateMachine.GraphBuilder<IfState, Event, Action>.StateDefinitionBuilder<IfState.ForState>) :
    (IfState.ForState, Event.ElseInput) -> StateMachine.Graph.State.TransitionTo<IfState, Action> {
    /**
     * with(builder) brings the builder's state-definition helpers into scope, since dontTransition
     * is declared there.
     */
    override fun invoke(forState: IfState.ForState, elseInput: Event.ElseInput) = with(builder) {
        // Stays in the current state and only emits the side effect.
        forState.dontTransition(Action.BreakEvent(elseInput.target))
    }
}
