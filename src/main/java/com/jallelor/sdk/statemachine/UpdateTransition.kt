/*
 * Keeps the machine in ActiveState when an UpdateEvent arrives and forwards the event's value as a
 * new UpdateAction, so updates may repeat until a result or error ends the machine.
 */
package com.jallelor.sdk.statemachine

import com.tinder.StateMachine
import com.tinder.StateMachine.Graph.State.TransitionTo
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/** Stays in the active state and emits the event's value as an [UpdateAction]. */
internal class UpdateTransition(
    private val stateMachine: StateMachine.GraphBuilder<MachineState, MachineEvent, Action>.StateDefinitionBuilder<ActiveState>
) : Lambda<TransitionTo<MachineState, Action>>(2), Function2<ActiveState, UpdateEvent, TransitionTo<MachineState, Action>> {
    override operator fun invoke(state: ActiveState, event: UpdateEvent): TransitionTo<MachineState, Action> {
        // A fresh UpdateAction is built for each event, unlike the shared SignalAction object.
        return with(stateMachine) { state.dontTransition(UpdateAction(event.value())) }
    }
}
