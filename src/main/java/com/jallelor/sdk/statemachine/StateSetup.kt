/*
 * Configures the start state by attaching one transition handler per event class, with every
 * handler bound to the same state builder. As a Function1 over that builder it can be applied
 * directly. invoke and configure both end in configureStates, so either entry point makes
 * identical registrations.
 */
package com.jallelor.sdk.statemachine

import com.tinder.StateMachine

internal object StateSetup :
    Function1<StateMachine.GraphBuilder<IfState, Event2, Action>.StateDefinitionBuilder<IfState.StartState>, Unit> {

    override fun invoke(p1: StateMachine.GraphBuilder<IfState, Event2, Action>.StateDefinitionBuilder<IfState.StartState>) =
        registerHandlers(p1)

    fun configure(holder: StateMachine.GraphBuilder<IfState, Event2, Action>.StateDefinitionBuilder<IfState.StartState>) {
        configureStates(holder)
    }

    private fun registerHandlers(holder: StateMachine.GraphBuilder<IfState, Event2, Action>.StateDefinitionBuilder<IfState.StartState>) {
        configureStates(holder)
    }

    // Registers the transitions leaving the start state, one handler per event type.
    private fun configureStates(self: StateMachine.GraphBuilder<IfState, Event2, Action>.StateDefinitionBuilder<IfState.StartState>) =
        with(self) {

            // Matcher.any on a class matches every event of that type, whatever its fields hold,
            // so the handler alone decides the outcome.
            on(StateMachine.Matcher.any(Event2.CaseEvent::class.java), CaseTransitionHandler(self))
            on(StateMachine.Matcher.any(Event2.NewEvent::class.java), NewTransitionHandler(self))
            on(StateMachine.Matcher.any(Event2.EventIf::class.java), IfTransitionHandler(self))
        }
}
