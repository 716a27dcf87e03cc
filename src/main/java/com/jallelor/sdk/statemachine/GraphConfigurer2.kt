/*
 * Sets up the CharState part of the graph. It registers three event handlers on one state builder,
 * and each handler is itself built from that same builder. invoke lets the object be passed as the
 * builder lambda, and it passes the call through configureBuilder to registerHandlers.
 */
package com.jallelor.sdk.statemachine

import com.tinder.StateMachine

internal object GraphConfigurer2: (StateMachine.GraphBuilder<EventBus.IfState, EventBus.Event2, EventBus.Action>.StateDefinitionBuilder<EventBus.IfState.CharState>) -> Unit {
    override fun invoke(p1: StateMachine.GraphBuilder<EventBus.IfState, EventBus.Event2, EventBus.Action>.StateDefinitionBuilder<EventBus.IfState.CharState>) {
        configureBuilder(p1)
    }

    fun configureBuilder(builder: StateMachine.GraphBuilder<EventBus.IfState, EventBus.Event2, EventBus.Action>.StateDefinitionBuilder<EventBus.IfState.CharState>) {
        registerHandlers(builder)
    }

    private fun registerHandlers(builder: StateMachine.GraphBuilder<EventBus.IfState, EventBus.Event2, EventBus.Action>.StateDefinitionBuilder<EventBus.IfState.CharState>) {
        // Matcher.any with a class matches every event of that type. The same builder instance
        // goes into each transition object so that transitionTo runs in this state's scope.
        builder.on(StateMachine.Matcher.any(EventBus.Event2.ByteEvent::class.java), ByteTransition(builder))
        builder.on(StateMachine.Matcher.any(EventBus.Event2.NewEvent::class.java), CharNewTransition(builder))
        builder.on(StateMachine.Matcher.any(EventBus.Event2.EventIf::class.java), CharTransition(builder))
    }
}
