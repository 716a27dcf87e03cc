package app.limits

import app.result.ApiResult2 as ApiResult
import com.evdavio.feature.dratetra.ui.viewmodel.PendingLimitsViewModel
import dratetra.usecase.CoolOffLimitConfirmationUseCase
import app.core.factory.Logger2 as Logger

class ConfirmPendingLimit(
    private val viewModel: PendingLimitsViewModel,
    private val accountId: String,
    private val coolOff: Boolean,
    private val limitTimestamp: Long,
    private val limitType: String,
) {
    /**
     * Confirms a single pending limit. On failure the scheduled queue is left untouched, so the
     * same limit can be confirmed again.
     */
    suspend fun run() {
        val params = CoolOffLimitConfirmationUseCase.Params(
            timestamp = limitTimestamp,
            accountId = accountId,
            coolOff = coolOff
        )
        val result = viewModel.confirmUseCase.execute(params).also {
            Logger.tree.log("Confirmation status $it")
        }
        when (result) {
            is ApiResult.Failure -> {
                // String resource id of the error message
                viewModel.mutableStatus.value = 2132083392
            }
            is ApiResult.Success -> {
                // Matches on both type and due time, so other pending entries of the same type
                // stay queued.
                viewModel.scheduledLimits.removeIf { it.limitType == limitType && it.dueTime == limitTimestamp }
                Logger.tree.log("Pending limit queued [${viewModel.scheduledLimits.size}]")
                // Remaining entries are shown one after another in queue order. Enabled limits are
                // refreshed only once the queue is empty.
                if (viewModel.scheduledLimits.size > 0) {
                    viewModel.showCoolOffDialog(viewModel.scheduledLimits.first())
                } else {
                    viewModel.refreshEnabledLimits()
                }
            }
        }
    }
}
