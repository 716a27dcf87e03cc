/*
 * Immutable group of a title header, a BusMessageRow footer, outcome rows and a fixed expanded
 * flag, drawn with the featured bet group layout.
 */
package app.belvevel

import app.recycler.Renderable
import app.adapters.rows.BusMessageRow
import app.pelladex.rows2.PellaDexOutcomeRow

class FeaturedBetsSection(
    val header: TitleRenderable,
    val footer: BusMessageRow,
    val bets: List<PellaDexOutcomeRow>,
    val expanded: Boolean
) : Renderable {
    override val renderableId: Int
        get() = R.layout.item_featured_bet_group
}
