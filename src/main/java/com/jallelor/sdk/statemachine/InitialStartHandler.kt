/*
 * Builds the transition taken when a Start event arrives in the initial state. invoke goes through
 * the extension cfg to buildTransition, which always yields Active with the Started action.
 */
package com.jallelor.sdk.statemachine

import com.jallelor.sdk.statemachine.FlowStateMachine.Action
import com.jallelor.sdk.statemachine.FlowStateMachine.Event
import com.jallelor.sdk.statemachine.FlowStateMachine.State
import com.tinder.StateMachine

/** Moves the initial state to the active state. */
internal class InitialStartHandler(private val builder: StateMachine.GraphBuilder<State, Event, Action>.StateDefinitionBuilder<State.Initial>) : Function2<State.Initial, Event.Start, StateMachine.Graph.State.TransitionTo<State, Action>> {
    /**
     * The event is not read, so every Start event has the same outcome.
     */
    override fun invoke(state: State.Initial, event: Event.Start) = builder.cfg(state)

    private fun StateMachine.GraphBuilder<State, Event, Action>.StateDefinitionBuilder<State.Initial>.cfg(state: State.Initial) =
        buildTransition(
            state
        )

    private fun buildTransition(state: State.Initial): StateMachine.Graph.State.TransitionTo<State, Action> {
        val nextState: State = State.Active
        // with(builder) brings the builder's transitionTo into scope; Active is the state whose
        // handlers GraphConfigurer registers.
        return with(builder) { state.transitionTo(nextState, Action.Started) }
    }


}
