/*
 * Receives state-machine transitions and hands each valid transition's side effect to the owning
 * controller, which runs it in a coroutine it launches instead of inside the transition callback.
 * Invalid transitions are dropped.
 */
package com.jallelor.sdk.statemachine

import com.jallelor.sdk.utils.Logging
import com.tinder.StateMachine
import java.util.Objects
import kotlinx.coroutines.launch
import app.coroutines.a0_2

private class CoroutineTransitionHandler(
    private val machine: StateMachine.GraphBuilder<StateController.State, StateController.Event, StateController.Action>,
    private val parent: StateController,
    private val scope: a0_2,
) : (StateMachine.Transition<StateController.State, StateController.Event, StateController.Action>) -> Unit {
    override fun invoke(transition: StateMachine.Transition<StateController.State, StateController.Event, StateController.Action>) {
        // Invalid transitions have no side effect, so nothing is launched for them.
        val validTransition = transition as? StateMachine.Transition.Valid ?: run {
            return
        }
        val action = validTransition.sideEffect
        val tag = Logging.tagOf(machine)
        Objects.toString(validTransition.toState)
        Objects.toString(action)
        // Side effects are handled asynchronously in the owner's scope
        parent.launch(scope) {
            // Both the action and the whole transition are passed, so the handler can also see the
            // source and target states.
            parent.onSideEffect(action, transition)
        }
    }
}
