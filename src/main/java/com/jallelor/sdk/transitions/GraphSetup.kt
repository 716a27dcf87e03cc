/*
 * Wires the Active state into the graph: invoke receives the Active StateBuilder and forwards it
 * to registerHandlers, which attaches one factory per event class through on.
 */
package com.jallelor.sdk.transitions

import com.jallelor.sdk.transitions.FlowStateMachine.Event
import com.jallelor.sdk.transitions.FlowStateMachine.SideEffect
import com.jallelor.sdk.transitions.FlowStateMachine.State
import com.tinder.StateMachine
import kotlin.jvm.internal.Lambda

/**
 * Registers the transitions of the [State.Active] state.
 */
internal class GraphSetup(private val outer: FlowStateMachine) :
    Lambda<Unit>(1), (StateMachine.GraphBuilder<State, Event, SideEffect>.StateBuilder<State.Active>) -> Unit {

    // region Transitions & Handlers.

    fun registerHandlers(a: StateMachine.GraphBuilder<State, Event, SideEffect>.StateBuilder<State.Active>) {
        val c = StateMachine.Matcher
        // Matcher.any matches by event class, so each on call covers one Event subtype.
        a.on(c.any(Event.Begin::class.java), BeginTransitionFactory(a))
        a.on(c.any(Event.ValueChanged::class.java), ActiveValueTransitionFactory(a))
        // outer goes only to the End handler; the Begin and ValueChanged handlers get just the
        // builder.
        a.on(c.any(Event.End::class.java), EndTransitionFactory(outer, a))
    }

    override fun invoke(p1: StateMachine.GraphBuilder<State, Event, SideEffect>.StateBuilder<State.Active>) {
        registerHandlers(p1)
    }
    // endregion
}
