/*
 * Builds the transition for an error event received in the active state, and GraphConfigurer
 * registers one instance for Event.Error. A call runs invoke, then the builder extension str, then
 * buildErrorTransition, all on the builder given to the constructor.
 */
package com.jallelor.sdk.statemachine

import com.jallelor.sdk.statemachine.FlowStateMachine.Action
import com.jallelor.sdk.statemachine.FlowStateMachine.Event
import com.jallelor.sdk.statemachine.FlowStateMachine.State
import com.tinder.StateMachine

/** Moves the active state to the failed state, reporting the event's exception. */
internal class ActiveErrorHandler(private val builder: StateMachine.GraphBuilder<State, Event, Action>.StateDefinitionBuilder<State.Active>) : Function2<State.Active, Event.Error, StateMachine.Graph.State.TransitionTo<State, Action>> {
    override fun invoke(state: State.Active, event: Event.Error) = builder.str(state, event)

    private fun StateMachine.GraphBuilder<State, Event, Action>.StateDefinitionBuilder<State.Active>.str(state: State.Active, event: Event.Error) =
        buildErrorTransition(
            state,
            event
        )

    private fun buildErrorTransition(state: State.Active, event: Event.Error) =
        with(builder) {
            // transitionTo is reachable only inside the definition builder, hence with(builder);
            // the result makes the machine enter Failed and carries ReportError as the side
            // effect.
            state.transitionTo(State.Failed, Action.ReportError(event.api()))
        }
}
