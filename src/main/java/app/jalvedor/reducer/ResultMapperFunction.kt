/*
 * Stateless mapper whose case selects the conversion. Case 0 copies an AcceptLineChangesUpdate
 * into AcceptLineChanges, and case 2 maps a cashout response through the repository. Any other
 * case wraps a Throwable as a suppliers failure result.
 */
package app.jalvedor.reducer

import app.jalvedor.events.AcceptLineChangesUpdate
import elrevia.AcceptLineChanges
import com.evdavio.apiclient.data.models.evtavio.cashout.CashoutResponse
import com.evdavio.feature.casino.ui.mvi.home.HomeResult
import com.evdavio.feature.evtavio.domain.data.repository.EvtaVioRepositoryImpl

class ResultMapperFunction(
    val case: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (case) {
            0 -> {
                val event = p1 as AcceptLineChangesUpdate
                AcceptLineChanges(event.acceptLineChangeVisibility, event.isAcceptLineChanges)
            }
            // Case 1 falls into the else branch, so it expects a Throwable.
            2 -> EvtaVioRepositoryImpl.mapDelayedCashout(p1 as CashoutResponse)
            else -> HomeResult.SuppliersResult.Failure(p1 as Throwable)
        }
}
