/*
 * Builds the Idle-state handler for Event.Relay: invoke, called with the current state and the
 * event, delegates to createTransition, which wraps the event in SideEffect.RelayEvent and hands
 * it with the former state to StateBuilder.a.
 */
package com.jallelor.sdk.transitions

import com.jallelor.sdk.transitions.FlowStateMachine.Event
import com.jallelor.sdk.transitions.FlowStateMachine.SideEffect
import com.jallelor.sdk.transitions.FlowStateMachine.State
import com.tinder.StateMachine
import com.tinder.StateMachine.Graph.State.TransitionTo
import kotlin.jvm.internal.Lambda

/**
 * Keeps the [State.Idle] state and forwards the [Event.Relay] event as a side effect.
 */
internal class IntTransitionFactory(
    private val machine: StateMachine.GraphBuilder<State, Event, SideEffect>.StateBuilder<State.Idle>
) : Lambda<TransitionTo<State, SideEffect>>(2),
    (State.Idle, Event.Relay) -> TransitionTo<State, SideEffect> {

    fun createTransition(former: State.Idle, event: Event.Relay): TransitionTo<State, SideEffect> {
        // The whole event is wrapped, not one field of it, unlike the value-changed handler, which
        // takes only event.value.
        val data = SideEffect.RelayEvent(event)
        return StateMachine.GraphBuilder.StateBuilder.a(former, data)
    }

    override fun invoke(src: State.Idle, event: Event.Relay): TransitionTo<State, SideEffect> {
        return createTransition(src, event)
    }

}
