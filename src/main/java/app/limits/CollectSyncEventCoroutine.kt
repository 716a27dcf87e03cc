/*
 * Merges loss- and stake-limit events from limitEvents into a sync collector; suspends until
 * cancelled, as shared flows never complete.
 */
package app.limits

import com.evdavio.feature.dratetra.ui.viewmodel.PendingLimitsViewModel
import kotlinx.coroutines.flow.merge

suspend fun PendingLimitsViewModel.collectSyncEvent() {
  merge(
    LossLimitFlow(limitEvents),
    StakeLimitFlow(limitEvents)
  ).collect(SyncEventCollector(this))
}
