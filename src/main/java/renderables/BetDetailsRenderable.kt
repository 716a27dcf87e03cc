/*
 * Holds bet and event details: Date values, leg descriptions, a leg count, and single, multiple,
 * live and cash-out flags for card_bet_details.
 */
package renderables

import app.recycler.Renderable
import java.util.Date

class BetDetailsRenderable(
    val betDate: Date,
    val eventDate: Date,
    val marketdespription: String,
    val legDescriptions: List<String>,
    val eventDescription: String,
    val legCount: Int,
    val isSingle: Boolean,
    val isLive: Boolean,
    val isCashOut: Boolean,
    val isMultiple: Boolean,
    ) : Renderable {

    override  val renderableId: Int = R.layout.card_bet_details
}
