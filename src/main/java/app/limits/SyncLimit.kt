/*
 * Fetches the pending limits of one type and acts on them. An empty list calls scheduleNextSync
 * with null. Entries already due are queued and the first one is shown in the cool-off dialog; if
 * none are due, the next sync is scheduled for the entry with the smallest due time.
 */
package app.limits

import app.result.ApiResult2 as ApiResult
import com.evdavio.feature.dratetra.ui.viewmodel.PendingLimitsViewModel
import data.limit.LimitType
import app.core.factory.Logger2 as Logger

class SyncLimit(
    private val viewModel: PendingLimitsViewModel,
    private val limit: LimitType,
) {
    suspend fun run() {
        val result = viewModel.getPendingLimitUseCase.invoke(limit).also {
            Logger.tree.log("Get pending limits ${limit.topicFeature} -> $it")
        }
        if (result is ApiResult.Success && result.value != null) {
            when {
                result.value.isEmpty() -> viewModel.scheduleNextSync(null)
                else -> {
                    // Cleared for any non-empty list, so when nothing is due the queue ends up
                    // empty.
                    viewModel.scheduledLimits.clear()
                    val dueLimits = result.value
                        .filter { limit -> limit.dueTime == 0L }
                    if (dueLimits.isNotEmpty()) {
                        viewModel.scheduledLimits.addAll(dueLimits)
                        viewModel.showCoolOffDialog(dueLimits.first())
                    } else {
                        // For due times 300 and 120, with none at zero, the entry at 120 is passed
                        // on.
                        val nearestDueLimit = result.value.minByOrNull { it.dueTime }
                        viewModel.scheduleNextSync(nearestDueLimit)
                    }
                }
            }
        }
    }
}
