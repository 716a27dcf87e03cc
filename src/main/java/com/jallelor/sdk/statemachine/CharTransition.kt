/*
 * Supplies the handler for an EventIf arriving in a character state. The machine invokes it with
 * state and event; two private steps forward both to the stored builder, which produces a move to
 * NewState. Unlike a fixed action, the resulting action carries data taken from the triggering
 * event.
 */
package com.jallelor.sdk.statemachine

import com.tinder.StateMachine

internal class CharTransition(
    builder: StateMachine.GraphBuilder<Machine.IfState, Machine.Event2, Machine.Action>.StateDefinitionBuilder<Machine.IfState.CharState>
) : (Machine.IfState.CharState, Machine.Event2.EventIf) -> StateMachine.Graph.State.TransitionTo<Machine.IfState, Machine.Action> {
    private val builder: StateMachine.GraphBuilder<Machine.IfState, Machine.Event2, Machine.Action>.StateDefinitionBuilder<Machine.IfState.CharState>

    init {
        this.builder = builder
    }

    override fun invoke(
        state: Machine.IfState.CharState,
        event: Machine.Event2.EventIf
    ): StateMachine.Graph.State.TransitionTo<Machine.IfState, Machine.Action> {
        return createTransition(state, event)
    }

    private fun createTransition(
        state: Machine.IfState.CharState,
        event: Machine.Event2.EventIf
    ): StateMachine.Graph.State.TransitionTo<Machine.IfState, Machine.Action> {
        return buildCharTransition(state, event)
    }

    private fun buildCharTransition(
        state: Machine.IfState.CharState,
        event: Machine.Event2.EventIf
    ): StateMachine.Graph.State.TransitionTo<Machine.IfState, Machine.Action> {
        return with(builder) {
            // CaseAction wraps the event's exception, so each EventIf yields an action specific to
            // that event while the target state stays NewState every time.
            state.transitionTo(
                Machine.IfState.NewState,
                Machine.Action.CaseAction(event.exception)
            )
        }
    }
}
