/*
 * Supplies the function that a StateA definition runs on EventIf, taking the current state and
 * event and returning a TransitionTo built through the held builder, which must be the StateA
 * definition builder.
 */
package com.jallelor.sdk.statemachine

import com.tinder.StateMachine

/**
 * Handles an EventIf in StateA: moves to NewState with a CaseAction carrying the event's exception.
 */
internal class StateAIfEventHandler(
    private val builder: StateMachine.GraphBuilder<EventBus.IfState, EventBus.Event2, EventBus.Action>.StateDefinitionBuilder<EventBus.IfState.StateA>
) :
    (EventBus.IfState.StateA, EventBus.Event2.EventIf) -> StateMachine.Graph.State.TransitionTo<EventBus.IfState, EventBus.Action> {
    override fun invoke(
        state: EventBus.IfState.StateA,
        event: EventBus.Event2.EventIf
    ): StateMachine.Graph.State.TransitionTo<EventBus.IfState, EventBus.Action> {
        // transitionTo is a member extension of the definition builder, so it can be called only
        // inside this scope.
        return with(builder) {
            // toException is called on each dispatch, so every event gets its own CaseAction.
            state.transitionTo(
                EventBus.IfState.NewState,
                EventBus.Action.CaseAction(
                    event.toException()
                )
            )
        }
    }
}
