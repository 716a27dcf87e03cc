/*
 * Turns an integer event in the for state into a move to ElseState with IntAction. invoke,
 * transitionOnFor and buildIf2Transition form one delegation chain.
 */
package com.jallelor.sdk.statemachine

import com.tinder.StateMachine

internal class ForTransitionHandler(
    private val self: StateMachine.GraphBuilder<IfState, Event2, Action>.StateDefinitionBuilder<IfState.ForState>,
) :
    (IfState.ForState, Event2.IntEvent) -> StateMachine.Graph.State.TransitionTo<IfState, Action> {

    fun transitionOnFor(state: IfState.ForState, event: Event2.IntEvent) =
        buildIf2Transition(state, event)

    private fun buildIf2Transition(state: IfState.ForState, event: Event2.IntEvent) =
        with(self) {
            state.transitionTo(
                IfState.ElseState,
                Action.IntAction,
            )
        }

    override fun invoke(
        p1: IfState.ForState,
        p2: Event2.IntEvent,
    ) = transitionOnFor(p1, p2)
}
