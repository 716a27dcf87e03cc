/*
 * Turns a case event in the start state into a move to CharState with GotoAction. It is a function
 * object whose invoke runs transitionOnCase.
 */
package com.jallelor.sdk.statemachine

import com.tinder.StateMachine

internal class CaseTransitionHandler(
    private val self: StateMachine.GraphBuilder<IfState, Event2, Action>.StateDefinitionBuilder<IfState.StartState>,
) :
    (IfState.StartState, Event2.CaseEvent) -> StateMachine.Graph.State.TransitionTo<IfState, Action> {

    fun transitionOnCase(state: IfState.StartState, event: Event2.CaseEvent) =
        buildCaseTransition(state, event)

    private fun buildCaseTransition(state: IfState.StartState, event: Event2.CaseEvent) =
        with(self) {
            state.transitionTo(
                IfState.CharState,
                Action.GotoAction,
            )
        }

    override fun invoke(
        p1: IfState.StartState,
        p2: Event2.CaseEvent,
    ) = transitionOnCase(p1, p2)
}
