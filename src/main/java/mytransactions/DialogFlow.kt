/*
 * Routes a source flow through one of two collector wrappers chosen by kind, casting the untyped
 * argument to what that wrapper needs. Kind 0 yields PnL dialog models, and every other kind uses
 * the referral mapper.
 */
package mytransactions

import app.raf.state.ReferralStateMapper
import com.evdavio.mytransactions.PnLPushDialogGateway
import app.referral.ReferralState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DialogFlow(
  private val source: Flow<Any?>,
  private val argument: Any?,
  private val kind: Int,
  ) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
    when (kind) {
      0 -> {
        // If the argument's type does not match the kind, the cast throws ClassCastException when
        // collection starts.
        val gateway = argument as PnLPushDialogGateway
        source.collect(DialogTranslationMapper(collector, gateway))
      }
      else -> {
        @Suppress("UNCHECKED_CAST")
        val consumer = argument as Ref.ObjectRef<ReferralState>
        source.collect(ReferralStateMapper<Any?>(collector as FlowCollector<ReferralState>, consumer))
      }
    }
  }
}
