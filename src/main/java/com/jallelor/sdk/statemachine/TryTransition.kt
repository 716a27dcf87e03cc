/*
 * Handles a try input in the for state by moving to the new state and emitting a try-target action
 * with the input's target.
 */
package com.jallelor.sdk.statemachine

import com.jallelor.sdk.statemachine.Machine.Action
import com.jallelor.sdk.statemachine.Machine.Event
import com.jallelor.sdk.statemachine.Machine.IfState
import com.tinder.StateMachine

private class TryTransition(private val builder: StateMachine.GraphBuilder<IfState, Event, Action>.StateDefinitionBuilder<IfState.ForState>) :
    (IfState.ForState, Event.TryInput) -> StateMachine.Graph.State.TransitionTo<IfState, Action> {

    override fun invoke(forState: IfState.ForState, tryInput: Event.TryInput) = with(builder) {
        // This has the same destination as a new event, and only the action type differs.
        forState.transitionTo(IfState.NewState, Action.TryTarget(tryInput.target))
    }
}
