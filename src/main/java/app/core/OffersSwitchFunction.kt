/*
 * Selects a one-argument operation by kind: returning Section.OFFERS, wrapping a PlaceBet's odd in
 * PlacingBet, passing a CancellableWithdrawalsModel through, or narrowing a coroutine context
 * element.
 */
package app.core

import app.jalvedor.events.PlaceBet
import elrevia.PlacingBet
import com.evdavio.apiclient.data.models.account.cashier.CancellableWithdrawalsModel
import com.evdavio.bottombar.data.model.Section
import kotlin.coroutines.CoroutineContext
import tasks.CoroutineTask

class OffersSwitchFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 ->
            {
                Section.OFFERS
            }
        1 ->
            {
                PlacingBet((p1 as PlaceBet).odd)
            }
        2 ->
            {
                p1 as CancellableWithdrawalsModel
            }
        3 ->
            {
                val context = p1 as CoroutineContext.Element?
                context as? CoroutineTask
            }
        else ->
            {
                Unit
            }
    }
}
