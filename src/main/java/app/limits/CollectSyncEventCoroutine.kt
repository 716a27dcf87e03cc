package app.limits

import com.evdavio.feature.dratetra.ui.viewmodel.PendingLimitsViewModel
import kotlinx.coroutines.flow.merge
import app.compat.LifecycleFlowCollector

/**
 * Suspends until both flows complete, and only loss and stake limit events trigger a sync.
 */
suspend fun PendingLimitsViewModel.collectSyncEvent() {
  merge(
    LifecycleFlowCollector.asEventFlow(LossLimitFlow(limitEvents)),
    LifecycleFlowCollector.asEventFlow(StakeLimitFlow(limitEvents))
  ).collect(SyncEventCollector(this))
}
