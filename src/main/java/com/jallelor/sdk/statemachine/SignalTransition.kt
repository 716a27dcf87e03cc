/*
 * Keeps the machine in ActiveState when a SignalEvent arrives and emits the single SignalAction
 * object, taking no data from the event.
 */
package com.jallelor.sdk.statemachine

import com.tinder.StateMachine
import com.tinder.StateMachine.Graph.State.TransitionTo
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/** Stays in the active state and emits a [SignalAction]. */
internal class SignalTransition(
    private val stateMachine: StateMachine.GraphBuilder<MachineState, MachineEvent, Action>.StateDefinitionBuilder<ActiveState>
) : Lambda<TransitionTo<MachineState, Action>>(2), Function2<ActiveState, SignalEvent, TransitionTo<MachineState, Action>> {
    override operator fun invoke(state: ActiveState, event: SignalEvent): TransitionTo<MachineState, Action> {
        // dontTransition reports no state change but still delivers the action, so the machine can
        // keep taking signals.
        return with(stateMachine) { state.dontTransition(SignalAction) }
    }
}
