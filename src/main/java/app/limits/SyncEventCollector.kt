/*
 * Logs a breadcrumb for each limit event, then starts syncPendingLimits in the view model's scope
 * without waiting. Emit therefore returns at once, and syncs for successive events may overlap.
 */
package app.limits

import app.analytics.AnalyticsEvents
import androidx.lifecycle.viewModelScope
import com.evdavio.feature.dratetra.ui.viewmodel.PendingLimitsViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import data.limit.LimitType

class SyncEventCollector(
    private val viewModel: PendingLimitsViewModel
) : FlowCollector<LimitType> {
  override suspend fun emit(value: LimitType) {
    AnalyticsEvents.logBreadcrumb(
        "PendingLimitViewModel: Check for pending limits ${value.name}"
    )
    viewModel.viewModelScope.launch { viewModel.syncPendingLimits(value) }
  }
}
