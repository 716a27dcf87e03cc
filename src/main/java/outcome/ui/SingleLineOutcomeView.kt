/*
 * Outcome view that, when there are no odds, makes itself invisible as a whole instead of swapping
 * in the hidden-outcome text, while keeping its space in the parent layout.
 */
package outcome.ui

import android.content.Context
import app.livedata.extensions.makeInvisible
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.core.bus.Bus

class SingleLineOutcomeView @JvmOverloads constructor(
    context: Context,
    bus: Bus,
    outcome: OutcomeBaseModel,
    outcomeSuspended: Boolean,
    outcomeHidden: Boolean,
    descriptionType: Int,
    eventId: Long,
    liveEvent: Boolean) : OutcomeView(context, bus, outcome, outcomeSuspended, outcomeHidden, descriptionType, eventId, liveEvent) {

     override fun showNoOdds() {
        makeInvisible()
    }
}
