/*
 * Configures the StateA definition of the machine's graph. Applied to that state's builder, it
 * passes through two private steps and attaches handlers keyed by event class. Each handler is
 * constructed around the same builder, so every transition it later creates starts from StateA.
 */
package com.jallelor.sdk.statemachine

import com.tinder.StateMachine

internal object TransitionBinder : (StateMachine.GraphBuilder<Machine.IfState, Machine.Event2, Machine.Action>.StateDefinitionBuilder<Machine.IfState.StateA>) -> Unit {
    override fun invoke(boundState: StateMachine.GraphBuilder<Machine.IfState, Machine.Event2, Machine.Action>.StateDefinitionBuilder<Machine.IfState.StateA>) {
        bindMatchers(boundState)
    }

    private fun bindMatchers(
        builder: StateMachine.GraphBuilder<Machine.IfState, Machine.Event2, Machine.Action>.StateDefinitionBuilder<Machine.IfState.StateA>
    ) {
        bindBuilder(builder)
    }

    // Registers one transition handler per event type for this state.
    private fun bindBuilder(builder: StateMachine.GraphBuilder<Machine.IfState, Machine.Event2, Machine.Action>.StateDefinitionBuilder<Machine.IfState.StateA>) {
        // Matcher.any with a class accepts every event of that type whatever its contents. This
        // binder registers only EventFor, NewEvent and EventIf, so it attaches nothing for any
        // other event type.
        builder.on(StateMachine.Matcher.any(Machine.Event2.EventFor::class.java), ForLoopTransition(builder))
        builder.on(StateMachine.Matcher.any(Machine.Event2.NewEvent::class.java), NewTransitionRegistrar(builder))
        builder.on(StateMachine.Matcher.any(Machine.Event2.EventIf::class.java), IfTransitionRegistrar(builder))
    }
}
