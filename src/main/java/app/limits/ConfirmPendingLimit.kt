/*
 * Sends a confirm-or-decline answer for one pending cool-off limit and updates the view model from
 * the result. A failure sets an error status. On success that entry is dropped from the scheduled
 * queue, and then either the dialog opens for the next queued entry or, once the queue is empty,
 * the enabled limits are refreshed.
 */
package app.limits

import app.result.ApiResult2 as ApiResult
import com.evdavio.feature.dratetra.ui.viewmodel.PendingLimitsViewModel
import dratetra.usecase.CoolOffLimitConfirmationUseCase
import app.core.factory.Logger2 as Logger

class ConfirmPendingLimit(
    private val viewModel: PendingLimitsViewModel,
    private val limitType: String,
    private val confirmed: Boolean,
    private val limitId: Long,
    private val limitName: String,
) {
    suspend fun run() {
        val params = CoolOffLimitConfirmationUseCase.Params(
            apiFeature = limitType,
            confirmed = confirmed,
            limitId = limitId
        )
        val result = viewModel.confirmationUseCaseV2(params).also {
            Logger.tree.log("Confirmation status $it")
        }
        when (result) {
            is ApiResult.Failure -> {
                // String resource id of the error message
                viewModel.status.value = 2132083392
            }
            is ApiResult.Success -> {
                // Matches on both type and pending id, so other pending entries of the same type
                // stay queued.
                viewModel.scheduledLimits.removeIf { it.limitType.name == limitName && it.pendingId == limitId }
                Logger.tree.log("Pending limit queued [${viewModel.scheduledLimits.size}]")
                // Queued entries are shown one at a time: each confirmation removes its own entry
                // and opens the dialog for whatever now sits at the front of the list.
                if (viewModel.scheduledLimits.size > 0) {
                    viewModel.showCoolOffDialog(viewModel.scheduledLimits.first())
                } else {
                    viewModel.refreshEnabledLimits()
                }
            }
        }
    }
}
