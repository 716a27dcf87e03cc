/*
 * Defines what happens when the machine is in CharState and gets a NewEvent: it moves to NewState
 * and emits a CharAction that carries the event's payload. The class is a function object, so it
 * can be passed straight to the builder's on registration. Both invoke and transition pass the
 * call on to buildTransition, which needs the builder given to the constructor.
 */
package com.jallelor.sdk.statemachine

import com.tinder.StateMachine

internal class CharNewTransition(
    private val builder: StateMachine.GraphBuilder<EventBus.IfState, EventBus.Event2, EventBus.Action>.StateDefinitionBuilder<EventBus.IfState.CharState>
) : (EventBus.IfState.CharState, EventBus.Event2.NewEvent) -> StateMachine.Graph.State.TransitionTo<EventBus.IfState, EventBus.Action> {
    override fun invoke(
        charState: EventBus.IfState.CharState,
        newEvent: EventBus.Event2.NewEvent
    ): StateMachine.Graph.State.TransitionTo<EventBus.IfState, EventBus.Action> = transition(charState, newEvent)

    fun transition(charState: EventBus.IfState.CharState, newEvent: EventBus.Event2.NewEvent): StateMachine.Graph.State.TransitionTo<EventBus.IfState, EventBus.Action> {
        return buildTransition(charState, newEvent)
    }

    private fun buildTransition(charState: EventBus.IfState.CharState, newEvent: EventBus.Event2.NewEvent): StateMachine.Graph.State.TransitionTo<EventBus.IfState, EventBus.Action> {
        // transitionTo is declared inside StateDefinitionBuilder, so it can only be called with a
        // builder as receiver, and with(builder) provides that scope.
        return with(builder) {
            charState.transitionTo(
                EventBus.IfState.NewState,
                EventBus.Action.CharAction(newEvent.payload())
            )
        }
    }
}
