/*
 * Supplies the handler the machine calls when a byte event reaches a character state. The call
 * passes through two private steps to the stored builder and always yields a move to StateA with
 * the EffectByte action. The builder is captured once at construction and reused on every call.
 */
package com.jallelor.sdk.statemachine

import com.tinder.StateMachine

internal class ByteTransition(
    builder: StateMachine.GraphBuilder<Machine.IfState, Machine.Event2, Machine.Action>.StateDefinitionBuilder<Machine.IfState.CharState>
) : (Machine.IfState.CharState, Machine.Event2.ByteEvent) -> StateMachine.Graph.State.TransitionTo<Machine.IfState, Machine.Action> {
    /**
     * Kept because the transition can only be built through this state-definition builder.
     */
    private val builder: StateMachine.GraphBuilder<Machine.IfState, Machine.Event2, Machine.Action>.StateDefinitionBuilder<Machine.IfState.CharState>

    init {
        this.builder = builder
    }

    override fun invoke(
        state: Machine.IfState.CharState,
        event: Machine.Event2.ByteEvent
    ): StateMachine.Graph.State.TransitionTo<Machine.IfState, Machine.Action> {
        return createTransition(state, event)
    }

    private fun createTransition(
        whenState: Machine.IfState.CharState,
        whenEvent: Machine.Event2.ByteEvent
    ): StateMachine.Graph.State.TransitionTo<Machine.IfState, Machine.Action> {
        return buildByteTransition(whenState, whenEvent)
    }

    private fun buildByteTransition(
        whenState: Machine.IfState.CharState,
        whenEvent: Machine.Event2.ByteEvent
    ): StateMachine.Graph.State.TransitionTo<Machine.IfState, Machine.Action> {
        // transitionTo is a member extension of the definition builder, so it is reachable only
        // inside this receiver scope; the event is never read, so every byte event gives the same
        // result.
        return with(builder) {
            whenState.transitionTo(Machine.IfState.StateA, Machine.Action.EffectByte)
        }
    }
}
