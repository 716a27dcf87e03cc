/*
 * Sets up how the active state reacts to events. Given the definition builder for State.Active, it
 * creates one handler per event type and registers each with on under a class matcher. invoke
 * hands the builder to complete, which registers Progress, Cancel, Complete, Update, Error and
 * Retry handling in that order. Each handler is constructed with the same builder it is registered
 * on, so its transitionTo calls resolve against the active state's definition.
 */
package com.jallelor.sdk.statemachine

import com.jallelor.sdk.statemachine.FlowStateMachine.Action
import com.jallelor.sdk.statemachine.FlowStateMachine.Event
import com.jallelor.sdk.statemachine.FlowStateMachine.State
import com.tinder.StateMachine

/** Registers the event handlers of the active state. */
internal object GraphConfigurer : Function1<StateMachine.GraphBuilder<State, Event, Action>.StateDefinitionBuilder<State.Active>, Unit> {
    /**
     * Implementing Function1 lets the object stand in for a
     * StateDefinitionBuilder<State.Active>.() -> Unit block, because Kotlin treats the two types
     * as the same; invoke only passes the builder to complete.
     */
    override fun invoke(graphBuilder: StateMachine.GraphBuilder<State, Event, Action>.StateDefinitionBuilder<State.Active>) {
        complete(graphBuilder)
    }

    private fun complete(graphBuilder: StateMachine.GraphBuilder<State, Event, Action>.StateDefinitionBuilder<State.Active>) {
        registerProgressHandler(graphBuilder)
        registerCancelHandler(graphBuilder)
        registerCompleteHandler(graphBuilder)
        registerUpdateHandler(graphBuilder)
        registerErrorHandler(graphBuilder)
        registerRetryHandler(graphBuilder)
    }

    private fun registerProgressHandler(graphBuilder: StateMachine.GraphBuilder<State, Event, Action>.StateDefinitionBuilder<State.Active>) {
        val on = ProgressHandler(graphBuilder)
        // Matcher.any with a class matches every event that is an instance of that class, whatever
        // its fields hold, so one handler covers all Progress events.
        graphBuilder.on(StateMachine.Matcher.any(Event.Progress::class.java), on)

    }

    private fun registerCancelHandler(graphBuilder: StateMachine.GraphBuilder<State, Event, Action>.StateDefinitionBuilder<State.Active>) {
        val on =
            CancelHandler(graphBuilder)
        graphBuilder.on(StateMachine.Matcher.any(Event.Cancel::class.java), on)

    }

    private fun registerCompleteHandler(graphBuilder: StateMachine.GraphBuilder<State, Event, Action>.StateDefinitionBuilder<State.Active>) {
        val on = CompleteHandler(graphBuilder)
        graphBuilder.on(StateMachine.Matcher.any(Event.Complete::class.java), on)

    }

    private fun registerUpdateHandler(graphBuilder: StateMachine.GraphBuilder<State, Event, Action>.StateDefinitionBuilder<State.Active>) {
        val on = UpdateHandler(
            graphBuilder
        )
        graphBuilder.on(StateMachine.Matcher.any(Event.Update::class.java), on)

    }

    private fun registerErrorHandler(graphBuilder: StateMachine.GraphBuilder<State, Event, Action>.StateDefinitionBuilder<State.Active>) {
        val on = ActiveErrorHandler(
            graphBuilder
        )
        // Errors raised while active go to ActiveErrorHandler, which always moves to Failed with
        // ReportError, the same outcome InitialErrorHandler gives before the flow starts.
        graphBuilder.on(StateMachine.Matcher.any(Event.Error::class.java), on)

    }

    private fun registerRetryHandler(graphBuilder: StateMachine.GraphBuilder<State, Event, Action>.StateDefinitionBuilder<State.Active>) {
        val on = RetryHandler(
            graphBuilder
        )
        // Retry is the last registration, so after this call the active state has handlers for all
        // six event classes listed in complete.
        graphBuilder.on(StateMachine.Matcher.any(Event.Retry::class.java), on)

    }
}
