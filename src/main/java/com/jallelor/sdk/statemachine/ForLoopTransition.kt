/*
 * Supplies the handler for an EventFor received in StateA. Calls pass through two private steps to
 * the builder captured at construction, which returns a fixed move to StateD with the EffectLong
 * action. Because the builder is typed for StateA, this handler fits only that state's definition.
 */
package com.jallelor.sdk.statemachine

import com.tinder.StateMachine

internal class ForLoopTransition(
    builder: StateMachine.GraphBuilder<Machine.IfState, Machine.Event2, Machine.Action>.StateDefinitionBuilder<Machine.IfState.StateA>
) : (Machine.IfState.StateA, Machine.Event2.EventFor) -> StateMachine.Graph.State.TransitionTo<Machine.IfState, Machine.Action> {
    private val builder: StateMachine.GraphBuilder<Machine.IfState, Machine.Event2, Machine.Action>.StateDefinitionBuilder<Machine.IfState.StateA>

    init {
        this.builder = builder
    }

    override fun invoke(
        state: Machine.IfState.StateA,
        event: Machine.Event2.EventFor
    ): StateMachine.Graph.State.TransitionTo<Machine.IfState, Machine.Action> {
        return createTransition(state, event)
    }

    private fun createTransition(
        state: Machine.IfState.StateA,
        event: Machine.Event2.EventFor
    ): StateMachine.Graph.State.TransitionTo<Machine.IfState, Machine.Action> {
        // The event is dropped here; only the state is needed, so every EventFor in StateA leads
        // to the same StateD and EffectLong outcome.
        return buildForTransition(state)
    }

    private fun buildForTransition(
        state: Machine.IfState.StateA
    ): StateMachine.Graph.State.TransitionTo<Machine.IfState, Machine.Action> {
        return with(builder) {
            state.transitionTo(Machine.IfState.StateD, Machine.Action.EffectLong)
        }
    }
}
