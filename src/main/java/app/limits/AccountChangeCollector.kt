/*
 * Handles each new account id by cancelling the job left by the previous id; for a non-empty id it
 * refreshes the enabled limits and launches a new push-topic listener, storing that job in the
 * shared holder so the next emission can cancel it.
 */
package app.limits

import com.evdavio.feature.dratetra.ui.viewmodel.PendingLimitsViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.core.factory.Logger2 as Logger

class AccountChangeCollector(
    private val downstream: FlowCollector<Unit>,
    private val lastJob: Ref.ObjectRef<Job?>,
    private val viewModel: PendingLimitsViewModel,
    private val coroutineScope: CoroutineScope,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        Logger.tree.log("State is changed with account id [ $value ]")
        lastJob.element.also { currentJob ->
            if (currentJob != null) {
                currentJob.cancel("New flow is starting")
            }
        }
        // Cleared before the emptiness check so an empty id leaves no job recorded, and the next
        // emission then has nothing to cancel.
        lastJob.element = null
        if (value.isNotEmpty()) {
            viewModel.refreshEnabledLimits()
            lastJob.element = coroutineScope.launch {
                DrateTraTopicListener(viewModel, value).flowDrateTraTopic(this)
            }
        }
        downstream.emit(Unit)
    }
}
