/*
 * Handles a new event in the for state by moving the machine to the new state and emitting a
 * new-target action with the event's target.
 */
package com.jallelor.sdk.statemachine

import com.jallelor.sdk.statemachine.Machine.Action
import com.jallelor.sdk.statemachine.Machine.Event
import com.jallelor.sdk.statemachine.Machine.IfState
import com.tinder.StateMachine

private class NewTransition(private val builder: StateMachine.GraphBuilder<IfState, Event, Action>.StateDefinitionBuilder<IfState.ForState>) :
    (IfState.ForState, Event.NewEvent) -> StateMachine.Graph.State.TransitionTo<IfState, Action> {

    override fun invoke(forState: IfState.ForState, newInput: Event.NewEvent) = with(builder) {
        // The event's target passes through unchanged.
        forState.transitionTo(IfState.NewState, Action.NewTarget(newInput.target))
    }
}
