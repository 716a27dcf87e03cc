/*
 * Supplies the function that a StateA definition runs on NewEvent, returning a TransitionTo to
 * NewState whose CharAction holds the event's payload; it keeps the builder only to reach
 * transitionTo.
 */
package com.jallelor.sdk.statemachine

import com.tinder.StateMachine

/**
 * Handles a NewEvent in StateA: moves to NewState with a CharAction carrying the event's payload.
 */
internal class StateAEventHandler(
    private val builder: StateMachine.GraphBuilder<EventBus.IfState, EventBus.Event2, EventBus.Action>.StateDefinitionBuilder<EventBus.IfState.StateA>
) : (EventBus.IfState.StateA, EventBus.Event2.NewEvent) -> StateMachine.Graph.State.TransitionTo<EventBus.IfState, EventBus.Action> {
    override fun invoke(
        state: EventBus.IfState.StateA,
        event: EventBus.Event2.NewEvent
    ): StateMachine.Graph.State.TransitionTo<EventBus.IfState, EventBus.Action> {
        // transitionTo is a member extension of the definition builder, so it can be called only
        // inside this builder scope.
        return with(builder) {
            state.transitionTo(
                EventBus.IfState.NewState,
                EventBus.Action.CharAction(
                    event.payload()
                )
            )
        }
    }
}
