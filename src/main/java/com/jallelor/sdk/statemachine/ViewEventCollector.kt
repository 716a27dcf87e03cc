/*
 * Maps each camera error that a flow emits to an event on the owner's state machine. Failure
 * carries its details along, Unavailable maps to Unavailable, and Cancelled becomes a Cancel
 * marked as user-initiated.
 */
package com.jallelor.sdk.statemachine

import com.jallelor.sdk.Transitions
import com.jallelor.sdk.utils.Logging
import com.jallelor.sdk.capture.CameraError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ViewEventCollector(
    private val launchScope: CoroutineScope,
    private val owner: StateController,
) : FlowCollector<CameraError> {
    override suspend fun emit(event: CameraError) {
        val tag = Logging.tagOf(launchScope)
        val message = "Received: view " + event
        // Each transition runs synchronously inside emit, so the flow's next value waits until the
        // machine has handled this one.
        when (event) {
            is CameraError.Failure ->
                owner.stateMachine.transition(StateController.Event.Failure(event.details))
            is CameraError.Unavailable ->
                owner.stateMachine.transition(StateController.Event.Unavailable)
            is CameraError.Cancelled ->
                owner.stateMachine.transition(StateController.Event.Cancel(Transitions.USER))
        }
    }
}
