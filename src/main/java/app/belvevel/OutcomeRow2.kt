/*
 * Immutable row for one outcome, which may be null, with a timestamp and an enabled flag.
 */
package app.belvevel

import app.recycler.Renderable
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel

class OutcomeRow2(
    val outcome: OutcomeBaseModel?,
    val timestamp: Long,
    val isEnabled: Boolean,
) : Renderable {
    override val renderableId = R.layout.itemview_widget_bet_builder2_outcome

}
