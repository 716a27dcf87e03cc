/*
 * Wraps a source flow in a collector chosen by kind. Kind 0 keeps only signed-in states through
 * AccountFilter, while other kinds require a DialogFlow source and add the referral loading
 * toggle.
 */
package mytransactions

import app.raf.state.ReferralLoadingToggle
import app.referral.ReferralState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NestedFlow(
  private val source: Flow<Any?>,
  private val kind: Int,
  ) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
    when (kind) {
      0 -> source.collect(AccountFilter(collector))
      else -> (source as DialogFlow).collect(referralToggle(collector))
    }
    }
}

@Suppress("UNCHECKED_CAST")
private fun referralToggle(collector: FlowCollector<Any?>): FlowCollector<Any?> =
  ReferralLoadingToggle(collector as FlowCollector<ReferralState>) as FlowCollector<Any?>
