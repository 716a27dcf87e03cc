/*
 * Builds the transition for an error event received in the initial state, the counterpart of
 * ActiveErrorHandler for State.Initial. invoke goes through the extension cfg to
 * buildErrorTransition, which works on the builder given to the constructor.
 */
package com.jallelor.sdk.statemachine

import com.jallelor.sdk.statemachine.FlowStateMachine.Action
import com.jallelor.sdk.statemachine.FlowStateMachine.Event
import com.jallelor.sdk.statemachine.FlowStateMachine.State
import com.tinder.StateMachine

/** Moves the initial state to the failed state, reporting the event's exception. */
internal class InitialErrorHandler(private val builder: StateMachine.GraphBuilder<State, Event, Action>.StateDefinitionBuilder<State.Initial>) : Function2<State.Initial, Event.Error, StateMachine.Graph.State.TransitionTo<State, Action>> {
    override fun invoke(state: State.Initial, event: Event.Error) = builder.cfg(state, event)

    private fun StateMachine.GraphBuilder<State, Event, Action>.StateDefinitionBuilder<State.Initial>.cfg(state: State.Initial, event: Event.Error) =
        buildErrorTransition(
            state,
            event
        )

    private fun buildErrorTransition(state: State.Initial, event: Event.Error) =
        with(builder) {
            // Failed and ReportError match the active-state error path, so an error before start
            // and an error during the flow end in the same state with the same action.
            state.transitionTo(State.Failed, Action.ReportError(event.api()))
        }
}
