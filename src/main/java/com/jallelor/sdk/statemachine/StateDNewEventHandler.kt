package com.jallelor.sdk.statemachine

import com.tinder.StateMachine

/**
 * Handles a NewEvent in StateD: moves to NewState with a New action carrying the event's payload.
 */
internal class StateDNewEventHandler(
    private val builder: StateMachine.GraphBuilder<EventBus.IfState, EventBus.Event2, EventBus.Action>.StateDefinitionBuilder<EventBus.IfState.StateD>
) :
    (EventBus.IfState.StateD, EventBus.Event2.NewEvent) -> StateMachine.Graph.State.TransitionTo<EventBus.IfState, EventBus.Action> {
    override fun invoke(state: EventBus.IfState.StateD, event: EventBus.Event2.NewEvent): StateMachine.Graph.State.TransitionTo<EventBus.IfState, EventBus.Action> {
        // transitionTo is a member extension of the StateD builder, so it resolves only inside
        // with(builder); the payload becomes New's argument.
        return with(builder) { state.transitionTo(EventBus.IfState.NewState, EventBus.Action.New(event.payload())) }
    }
}
