/*
 * Card holding an event header, footer and bet rows; only isExpanded changes, and it starts false.
 */
package app.belvevel

import app.recycler.Renderable

class PellaDexCard(
    val header: EventBase,
    val footer: List<Renderable>,
    val bets: List<Renderable>
) : Renderable {
    override val renderableId = R.layout.itemview_bet_builder_card

    var isExpanded = false
}
