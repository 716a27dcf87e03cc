/*
 * Registers StateD's handlers for three event types on a state definition builder, matching each
 * event by class alone and giving every handler that same builder so it can build transitions
 * later.
 */
package com.jallelor.sdk.statemachine

import com.tinder.StateMachine

/**
 * Registers the handlers for the DoEvent, NewEvent and EventIf events in StateD.
 */
internal object BuilderConfigurer :
    (StateMachine.GraphBuilder<EventBus.IfState, EventBus.Event2, EventBus.Action>.StateDefinitionBuilder<EventBus.IfState.StateD>) -> Unit {
    override fun invoke(builder: StateMachine.GraphBuilder<EventBus.IfState, EventBus.Event2, EventBus.Action>.StateDefinitionBuilder<EventBus.IfState.StateD>) {
        // Matcher.any accepts every instance of the event class, so no event content is checked
        // before the handler runs.
        builder.on<EventBus.Event2.DoEvent>(StateMachine.Matcher.any(EventBus.Event2.DoEvent::class.java), DoStateHandler(builder))
        builder.on<EventBus.Event2.NewEvent>(StateMachine.Matcher.any(EventBus.Event2.NewEvent::class.java), StateDNewEventHandler(builder))
        builder.on<EventBus.Event2.EventIf>(StateMachine.Matcher.any(EventBus.Event2.EventIf::class.java), IfStateTransitionHandler(builder))
    }
}
