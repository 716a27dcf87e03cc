/*
 * Turns an if event in the start state into a move to NewState. It is a function object whose
 * invoke routes through transitionOnIf.
 */
package com.jallelor.sdk.statemachine

import com.tinder.StateMachine

internal class IfTransitionHandler(
    private val self: StateMachine.GraphBuilder<IfState, Event2, Action>.StateDefinitionBuilder<IfState.StartState>,
) :
    (IfState.StartState, Event2.EventIf) -> StateMachine.Graph.State.TransitionTo<IfState, Action> {

    fun transitionOnIf(from: IfState.StartState, event: Event2.EventIf) =
        buildIfTransition(from, event)

    private fun buildIfTransition(from: IfState.StartState, event: Event2.EventIf) =
        with(self) {
            from.transitionTo(
                IfState.NewState,
                Action.CaseAction(event.e),
            )
        }

    override fun invoke(
        p1: IfState.StartState,
        p2: Event2.EventIf,
    ) = transitionOnIf(p1, p2)
}
