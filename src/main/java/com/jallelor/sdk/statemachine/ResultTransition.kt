/*
 * Ends the active phase when a ResultEvent arrives: the machine moves to EndState and emits the
 * event's value as a ResultAction. It does this through the transition helpers of the state
 * definition builder given at construction.
 */
package com.jallelor.sdk.statemachine

import com.tinder.StateMachine
import com.tinder.StateMachine.Graph.State.TransitionTo
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/** Moves to the end state and emits the event's value as a [ResultAction]. */
internal class ResultTransition(
    private val stateMachine: StateMachine.GraphBuilder<MachineState, MachineEvent, Action>.StateDefinitionBuilder<ActiveState>
) : Lambda<TransitionTo<MachineState, Action>>(2), Function2<ActiveState, ResultEvent, TransitionTo<MachineState, Action>> {
    override operator fun invoke(state: ActiveState, event: ResultEvent): TransitionTo<MachineState, Action> {
        // The with block makes transitionTo resolve on that builder, which provides it for
        // ActiveState.
        return with(stateMachine) {
            state.transitionTo(
                EndState,
                ResultAction(event.value())
            )
        }
    }
}
