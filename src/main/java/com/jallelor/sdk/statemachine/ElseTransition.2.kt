/*
 * Defines what happens when the machine is in ElseState and gets a NewEvent: it moves to NewState
 * and emits an IfAction that carries the event's payload. The class is a function object, so the
 * builder's on registration can take it directly. The call passes from invoke to transition, then
 * to buildElseTransition, and ends in buildTransition, which adds no logic of its own on the way.
 * Only the last step uses the builder that was stored at construction.
 */
package com.jallelor.sdk.statemachine

import com.tinder.StateMachine

internal class ElseTransition(
    private val builder: StateMachine.GraphBuilder<EventBus.IfState, EventBus.Event2, EventBus.Action>.StateDefinitionBuilder<EventBus.IfState.ElseState>
) : (EventBus.IfState.ElseState, EventBus.Event2.NewEvent) -> StateMachine.Graph.State.TransitionTo<EventBus.IfState, EventBus.Action> {
    override fun invoke(
        elseState: EventBus.IfState.ElseState,
        newEvent: EventBus.Event2.NewEvent
    ): StateMachine.Graph.State.TransitionTo<EventBus.IfState, EventBus.Action> = transition(elseState, newEvent)

    fun transition(elseState: EventBus.IfState.ElseState, newEvent: EventBus.Event2.NewEvent): StateMachine.Graph.State.TransitionTo<EventBus.IfState, EventBus.Action> {
        return buildElseTransition(elseState, newEvent)
    }

    private fun buildElseTransition(
        elseState: EventBus.IfState.ElseState,
        newEvent: EventBus.Event2.NewEvent
    ): StateMachine.Graph.State.TransitionTo<EventBus.IfState, EventBus.Action> {
        return buildTransition(elseState, newEvent)
    }

    private fun buildTransition(
        elseState: EventBus.IfState.ElseState,
        newEvent: EventBus.Event2.NewEvent
    ): StateMachine.Graph.State.TransitionTo<EventBus.IfState, EventBus.Action> {
        // transitionTo is a member extension of StateDefinitionBuilder, so the call needs the
        // stored builder as receiver.
        return with(builder) {
            elseState.transitionTo(
                EventBus.IfState.NewState,
                EventBus.Action.IfAction(newEvent.payload())
            )
        }
    }
}
