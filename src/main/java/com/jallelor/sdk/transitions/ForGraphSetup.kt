package com.jallelor.sdk.transitions

import com.jallelor.sdk.transitions.FlowStateMachine.Event
import com.jallelor.sdk.transitions.FlowStateMachine.SideEffect
import com.jallelor.sdk.transitions.FlowStateMachine.State
import com.tinder.StateMachine
import kotlin.jvm.internal.Lambda

/**
 * Registers the transitions of the [State.Idle] state.
 */
internal object ForGraphSetup :
    Lambda<Unit>(1), (StateMachine.GraphBuilder<State, Event, SideEffect>.StateBuilder<State.Idle>) -> Unit {

    // region Transitions & Handlers.

    fun handle(a: StateMachine.GraphBuilder<State, Event, SideEffect>.StateBuilder<State.Idle>) {
        // Matcher.any matches by event class, so every Relay or ValueChanged instance reaches its
        // factory, whatever it carries.
        val c = StateMachine.Matcher

        // Relayed events stay in the state and are passed on as a side effect.
        a.on(c.any(Event.Relay::class.java), IntTransitionFactory(a))
        // Value changes stay in the state and emit the carried value.
        a.on(c.any(Event.ValueChanged::class.java), ForTransitionFactory(a))
    }

    /**
     * A single shared object is the Idle builder block. It holds no fields, so one instance can
     * serve every machine.
     */
    override fun invoke(p1: StateMachine.GraphBuilder<State, Event, SideEffect>.StateBuilder<State.Idle>) {
        handle(p1)
    }
    // endregion
}
