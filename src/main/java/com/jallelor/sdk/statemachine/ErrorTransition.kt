package com.jallelor.sdk.statemachine

import com.jallelor.sdk.core.exception.JalleLorException
import com.tinder.StateMachine
import com.tinder.StateMachine.Graph.State.TransitionTo
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/** Moves to the end state and emits the event's exception as an [ErrorAction]. */
internal class ErrorTransition(
    private val stateMachine: StateMachine.GraphBuilder<MachineState, MachineEvent, Action>.StateDefinitionBuilder<ActiveState>
) : Lambda<TransitionTo<MachineState, Action>>(2), Function2<ActiveState, ErrorEvent, TransitionTo<MachineState, Action>> {
    override operator fun invoke(state: ActiveState, event: ErrorEvent): TransitionTo<MachineState, Action> {
        // Reads the exception carried by the event.
        val result: Any = ErrorEvent.dispatch(arrayOf<Any?>(event), -947235457, 947235458, System.identityHashCode(event))
        // The cast throws ClassCastException if dispatch returns anything but an JalleLorException.
        // That failure happens before any transition is built.
        return with(stateMachine) {
            // EndState takes no data, so the exception travels in ErrorAction.
            state.transitionTo(
                EndState,
                ErrorAction(result as JalleLorException)
            )
        }
    }
}
