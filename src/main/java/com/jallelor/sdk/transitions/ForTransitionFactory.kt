/*
 * Builds the Idle-state handler for Event.ValueChanged: invoke, called with the current state and
 * the event, delegates to createForTransition, which wraps the event's value in
 * SideEffect.EmitValue and hands it with the former state to StateBuilder.a, returning its result.
 */
package com.jallelor.sdk.transitions

import com.jallelor.sdk.transitions.FlowStateMachine.Event
import com.jallelor.sdk.transitions.FlowStateMachine.SideEffect
import com.jallelor.sdk.transitions.FlowStateMachine.State
import com.tinder.StateMachine
import com.tinder.StateMachine.Graph.State.TransitionTo
import kotlin.jvm.internal.Lambda

/**
 * Keeps the [State.Idle] state and emits the value of an [Event.ValueChanged] event as a side effect.
 */
internal class ForTransitionFactory(
    private val machine: StateMachine.GraphBuilder<State, Event, SideEffect>.StateBuilder<State.Idle>
) : Lambda<TransitionTo<State, SideEffect>>(2),
    (State.Idle, Event.ValueChanged) -> TransitionTo<State, SideEffect> {

    fun createForTransition(former: State.Idle, event: Event.ValueChanged): TransitionTo<State, SideEffect> {
        // Only event.value is used here, with no check, so any value the event holds reaches
        // EmitValue.
        val data = SideEffect.EmitValue(event.value)
        return StateMachine.GraphBuilder.StateBuilder.a(former, data)
    }

    override fun invoke(former: State.Idle, event: Event.ValueChanged): TransitionTo<State, SideEffect> =
        createForTransition(former, event)
}
