/*
 * Handles this event in the for state by moving to the new state, as the new-event handler does,
 * but with a fixed target.
 */
package com.jallelor.sdk.statemachine

import com.jallelor.sdk.Transitions
import com.jallelor.sdk.statemachine.Machine.Action
import com.jallelor.sdk.statemachine.Machine.Event
import com.jallelor.sdk.statemachine.Machine.IfState
import com.tinder.StateMachine

private class ThisTransition(private val builder: StateMachine.GraphBuilder<IfState, Event, Action>.StateDefinitionBuilder<IfState.ForState>) :
    (IfState.ForState, Event.ThisEvent) -> StateMachine.Graph.State.TransitionTo<IfState, Action> {

    override fun invoke(forState: IfState.ForState, thisInput: Event.ThisEvent) = with(builder) {
        // The event's own fields are ignored, so the target is always Transitions.USER.
        forState.transitionTo(IfState.NewState, Action.NewTarget(Transitions.USER))
    }
}
