/*
 * Sets up the Active state so that Start, Resume, Cancel, Failure and Stop are each accepted there
 * but leave the machine in Active with no side effect. Events not bound here get no handler while
 * Active.
 */
package com.jallelor.sdk.statemachine

import com.tinder.StateMachine

private object TransitionRegistrar : (StateMachine.GraphBuilder<StateController.State, StateController.Event, StateController.Action>.StateDefinitionBuilder<StateController.State.Active>) -> Unit {
    fun bindActiveState(state: StateMachine.GraphBuilder<StateController.State, StateController.Event, StateController.Action>.StateDefinitionBuilder<StateController.State.Active>) {
        state.on<StateController.Event.Start> {
            // with(state) puts the builder's dontTransition in scope, which keeps the current
            // Active value as the target.
            with(state) { dontTransition() }
        }
        state.on<StateController.Event.Resume> {
            with(state) { dontTransition() }
        }
        state.on<StateController.Event.Cancel> {
            with(state) { dontTransition() }
        }
        state.on<StateController.Event.Failure> {
            with(state) { dontTransition() }
        }
        state.on<StateController.Event.Stop> {
            with(state) { dontTransition() }
        }
    }

    /**
     * Lets the object be passed wherever a state-definition lambda is expected.
     */
    override fun invoke(state: StateMachine.GraphBuilder<StateController.State, StateController.Event, StateController.Action>.StateDefinitionBuilder<StateController.State.Active>) {
        bindActiveState(state)
    }
}
